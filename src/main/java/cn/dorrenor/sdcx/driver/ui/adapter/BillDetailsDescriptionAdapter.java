/*
 * Shows bill detail entries as key/value rows, one entry per row: the entry's description text
 * fills the key view and its value fills the value view.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BillDetails;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BillDetailsDescriptionAdapter extends BaseQuickAdapter<BillDetails.OaDriverBillInfoVOListBean, BaseViewHolder> {
    public BillDetailsDescriptionAdapter(int layoutResId, List<BillDetails.OaDriverBillInfoVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillDetails.OaDriverBillInfoVOListBean item) {
        // Both strings are shown exactly as the bean returns them, with no formatting or HTML
        // parsing.
        helper.setText(R.id.tv_key,item.getDescText());
        helper.setText(R.id.tv_value,item.getValue());
    }
}
