/*
 * Binds fee items to name and money text views as plain text, unlike the HTML-parsed money in the
 * other fee list.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.FeeDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FeeSaltDetailAdapter extends BaseQuickAdapter<FeeDetail.ResultsListBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, FeeDetail.ResultsListBean item) {
        helper.setText(R.id.tv_salt_name, item.getName());
        helper.setText(R.id.tv_salt_money, item.getMoney());
    }

    /**
     * Passes layout 0 and no data; being protected, only subclasses or this package can create it.
     */
    protected FeeSaltDetailAdapter() {
        super(0);
    }
}
