/*
 * Shows messages grouped under section headers: convertHead writes the header text, while convert
 * fills each message row with its title and HTML-parsed content and registers the whole row as a
 * child click for the host.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.text.Html;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.SectionMultipleItem;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SectionMultipleItemAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultipleItem, BaseViewHolder> {
    public SectionMultipleItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Only item type 1 is mapped to a row layout; the layout passed to the constructor is the
        // one used for section headers.
        addItemType(1, 2131492970);
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultipleItem item) {
        helper.setText(R.id.tv_section_title, item.getMsg().getMessageTitle());
        helper.setText(R.id.tv_section_msg, Html.fromHtml(item.getMsg().getMessageContent()));
        helper.addOnClickListener(R.id.rl_item);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultipleItem item) {
        helper.setText(R.id.tv_time_quantum, item.getHeader());
    }
}
