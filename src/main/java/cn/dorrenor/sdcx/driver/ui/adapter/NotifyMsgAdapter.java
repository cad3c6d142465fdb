/*
 * Shows each notification's remark text on its own list row; the row layout comes from the caller,
 * and no other field of the item is read.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.NotifyMsgList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NotifyMsgAdapter extends BaseQuickAdapter<NotifyMsgList.NotifyText, BaseViewHolder> {

    public NotifyMsgAdapter(int layoutResId, List<NotifyMsgList.NotifyText> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NotifyMsgList.NotifyText item) {
        helper.setText(R.id.tv_notify_msg,item.getRemark());
    }
}
