/*
 * Load-more handler for the AllBillFragment bill list. It reads the fragment's current month, tab
 * type, selected type ids, page and page size through its static getters. It then asks the
 * fragment to load exactly that page, changing no state itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.ui.fragment.AllBillFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more: the next page of the shown month (showBill advanced the page).
 */
public class BillLoadMoreListener implements OnLoadMoreListener {
    public final AllBillFragment fragment;

    public BillLoadMoreListener(AllBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadBills(AllBillFragment.getCurrentMonth(fragment),
                AllBillFragment.getType(fragment),
                AllBillFragment.getTypeIds(fragment),
                AllBillFragment.getPage(fragment),
                AllBillFragment.getPageSize(fragment));
    }
}
