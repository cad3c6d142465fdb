/*
 * Lays out withdrawal detail fields as key/value pairs, one field per row, with the field's
 * description text as the key and its value beside it, both shown unchanged.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.WithdrwaInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawDetailsDescriptionAdapter extends BaseQuickAdapter<WithdrwaInfo.OaDriverInfoFiledVOListBean, BaseViewHolder> {
    public WithdrawDetailsDescriptionAdapter(int layoutResId, List<WithdrwaInfo.OaDriverInfoFiledVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrwaInfo.OaDriverInfoFiledVOListBean item) {
        helper.setText(R.id.tv_key,item.getDescText());
        helper.setText(R.id.tv_value,item.getValue());
    }
}
