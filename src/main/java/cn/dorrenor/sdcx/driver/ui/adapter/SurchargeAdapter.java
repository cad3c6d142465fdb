/*
 * Renders an order's surcharge items like the fee detail list: a name plus HTML-parsed money. When
 * isBlack is 1 the row is emphasised, showing the divider and using size 14 with one colour
 * resource; any other value hides the divider and uses size 12 with the other colour.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.text.Html;
import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.OrderInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SurchargeAdapter extends BaseQuickAdapter<OrderInfo.DataBean, BaseViewHolder> {
    public SurchargeAdapter(int layoutResId, List<OrderInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderInfo.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_money, Html.fromHtml(item.getMoney()));
        helper.setGone(R.id.view_divider,item.getIsBlack() == 1);
        ((TextView) helper.getView(R.id.tv_name)).setTextSize(item.getIsBlack() == 1 ? 14.0f : 12.0f);
        ((TextView) helper.getView(R.id.tv_name)).setTextColor(item.getIsBlack() == 1 ? mContext.getResources().getColor(2131099710) : mContext.getResources().getColor(2131099743));
    }
}
