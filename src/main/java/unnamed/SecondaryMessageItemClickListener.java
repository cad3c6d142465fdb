/*
 * Reacts to a tap on a child view of a message row. It reads that row's message from the screen's
 * data list and shows it in a TipsDialog with its title and its content rendered from HTML.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import cn.dorrenor.sdcx.driver.bean.SecondMessageListBean;
import cn.dorrenor.sdcx.driver.ui.activity.SecondaryMessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tapped message opens in a dialog with its whole text.
 */
public class SecondaryMessageItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SecondaryMessageActivity activity;

    public SecondaryMessageItemClickListener(SecondaryMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the screen's mDatas directly, so that list must match what the adapter
        // shows.
        SecondMessageListBean.OaSysMessagePutMapsBean message = activity.mDatas.get(position).getMsg();
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setTitle(message.getMessageTitle());
        // The content is HTML, so its tags become styled text instead of showing literally.
        dialog.setContent(Html.fromHtml(message.getMessageContent()));
        dialog.show();
    }
}
