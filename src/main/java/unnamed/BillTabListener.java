/*
 * Reacts to bill tab selection by logging an analytics event, then filling the activity's
 * bill-type popup with the selected fragment's bill types, creating the popup on first use.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.ui.activity.BillListActivity;
import cn.dorrenor.sdcx.driver.ui.fragment.AllBillFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class BillTabListener implements OnTabSelectListener {

    public final BillListActivity activity;

    public BillTabListener(BillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // Position 1 logs the incoming event, and every other position, including 0, logs the
        // outgoing one.
        ActivityAnalytics.onEvent(activity, position == 1 ? "click_bill_in" : "click_bill_out");
        AllBillFragment fragment = (AllBillFragment) BillListActivity.getFragments(activity).get(position);
        if (BillListActivity.getBillPopup(activity) == null) {
            BillListActivity.setBillPopup(activity, new BillTypePopup(activity));
        }
        BillListActivity.getBillPopup(activity).setBillTypes(fragment.getBillTypes());
    }

    @Override
    public void onTabReselect(int position) {

    }
}
