/*
 * Opens BillDetailsActivity for one bill row; one listener is built per row, holding the adapter
 * for its context and the row's element for its id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.ui.activity.BillDetailsActivity;

/**
 * A tapped bill row opens the bill's details.
 */
public class ChildClickListener implements View.OnClickListener {
    public final BillExpandableAdapter adapter;
    public final Bill.GroupsBean.ElementsBean element;

    public ChildClickListener(BillExpandableAdapter adapter, Bill.GroupsBean.ElementsBean element) {
        this.adapter = adapter;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context both builds and starts the intent, so the details open from the
        // screen that hosts the list.
        Intent intent = new Intent(BillExpandableAdapter.getContext(adapter), BillDetailsActivity.class);
        intent.putExtra("billId", element.getBillId());
        BillExpandableAdapter.getContext(adapter).startActivity(intent);
    }
}
