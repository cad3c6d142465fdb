/*
 * Resets the fragment's paging, bill and adapter state before reloading, so the request asks for
 * page 1 of the same month, type and type ids.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.ui.fragment.AllBillFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: the shown month again from page 1, with the list cleared.
 */
public class BillRefreshListener implements OnRefreshListener {
    public final AllBillFragment fragment;

    public BillRefreshListener(AllBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Order matters: the page must be 1 before loadBills reads it back through getPage.
        AllBillFragment.setPage(fragment, 1);
        fragment.bill = new Bill();
        // Clears the no-more-data state so load-more works again after the refresh.
        refreshLayout.setNoMoreData(false);
        AllBillFragment.getAdapter(fragment).clear();
        fragment.loadBills(AllBillFragment.getCurrentMonth(fragment),
                AllBillFragment.getType(fragment),
                AllBillFragment.getTypeIds(fragment),
                AllBillFragment.getPage(fragment),
                AllBillFragment.getPageSize(fragment));
    }
}
