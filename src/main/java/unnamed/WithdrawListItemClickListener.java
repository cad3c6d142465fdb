/*
 * Turns a tap on a record into a WithdrawDetailsActivity launch that carries that record's cashId
 * under the key cashId.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import cn.dorrenor.sdcx.driver.ui.activity.WithdrawDetailsActivity;
import cn.dorrenor.sdcx.driver.ui.activity.WithdrawListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tapped withdrawal record opens its details.
 */
public class WithdrawListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WithdrawListActivity activity;

    public WithdrawListItemClickListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes activity.items, so the adapter must show exactly that list in the same
        // order, or the wrong record opens or an IndexOutOfBoundsException is thrown.
        bundle.putString("cashId", activity.items.get(position).getCashId());
        WithdrawListActivity.openActivity(activity, WithdrawDetailsActivity.class, bundle);
    }
}
