/*
 * Binds system message entries to rows: the title and date go into text views as given, and Glide
 * loads each entry's icon into the row's image view, tying the request to the adapter's context.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.widget.ImageView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.Message;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<Message.SystemMessageListBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<Message.SystemMessageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Message.SystemMessageListBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_time, item.getDate());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
