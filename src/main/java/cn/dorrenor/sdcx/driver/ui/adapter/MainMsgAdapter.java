/*
 * Shows message rows with title, time and HTML-parsed content, and registers the "more" view as a
 * child click, so the host's child-click listener, not this adapter, decides what a tap does.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.text.Html;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.MainMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainMsgAdapter extends BaseQuickAdapter<MainMsg, BaseViewHolder> {
    public MainMsgAdapter(int layoutResId, List<MainMsg> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MainMsg item) {
        helper.setText(R.id.tv_title, item.getMessageTitle());
        helper.setText(R.id.tv_msg, Html.fromHtml(item.getMessageContent()));
        helper.setText(R.id.tv_time, item.getTime());
        helper.addOnClickListener(R.id.tv_more);

    }
}
