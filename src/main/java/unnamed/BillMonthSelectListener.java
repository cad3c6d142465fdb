/*
 * Resets an AllBillFragment's bill list when a month is picked in a time picker, then loads the
 * first page for that month. The month string, formatted with the fragment's monthFormat, serves
 * both as the duplicate check and as the month passed to loadBills, so it is stored before the
 * load call.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.ui.fragment.AllBillFragment;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillMonthSelectListener implements OnTimeSelectListener {
    public final AllBillFragment fragment;

    public BillMonthSelectListener(AllBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Picking the month already shown returns early, so the list is not cleared and reloaded
        // when nothing changed.
        if (fragment.monthFormat.format(date).equals(AllBillFragment.getCurrentMonth(fragment))) {
            return;
        }
        // Paging restarts at page 1, the load-more state is reset and the adapter is emptied
        // before the new month's data arrives.
        AllBillFragment.setPage(fragment, 1);
        fragment.bill = new Bill();
        fragment.mRefreshLayout.setNoMoreData(false);
        AllBillFragment.getAdapter(fragment).clear();
        AllBillFragment.getAdapter(fragment).notifyDataSetChanged();
        AllBillFragment.setCurrentMonth(fragment, fragment.monthFormat.format(date));
        // The button label uses its own year-and-month pattern, which is separate from the
        // fragment's monthFormat that is sent to loadBills.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        fragment.mTextBtnCheckTime.setText(format.format(date));

        fragment.loadBills(AllBillFragment.getCurrentMonth(fragment),
                AllBillFragment.getType(fragment),
                AllBillFragment.getTypeIds(fragment),
                AllBillFragment.getPage(fragment),
                AllBillFragment.getPageSize(fragment));
    }
}
