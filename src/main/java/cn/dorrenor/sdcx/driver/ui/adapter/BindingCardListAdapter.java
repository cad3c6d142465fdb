/*
 * Lists bound bank cards, filling bank name, card type, number and issuing place, and loading icon
 * and background images with Glide. The remove control is registered as a child click for the
 * host, while taps on the binding icon go to a BindingCardClickListener built from this adapter
 * and the holder. getSelectedCard returns the only card when exactly one exists, otherwise the
 * selectedCard field.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.widget.ImageView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BindingCardList;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.BindingCardClickListener;

public class BindingCardListAdapter extends BaseQuickAdapter<BindingCardList, BaseViewHolder> {

    /**
     * Public so outside code can assign it; null until something does.
     */
    public BindingCardList selectedCard;

    public BindingCardListAdapter(List<BindingCardList> data) {
        super(2131492963, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BindingCardList item) {
        holder.setText(R.id.tv_binding_bank_name, item.getBankStr());
        holder.setText(R.id.tv_bank_car_type, item.getCardType());
        holder.setText(R.id.tv_bank_number, item.getBankNumber());
        holder.setText(R.id.tv_emplyee_location, item.getIssuingPlace());
        holder.addOnClickListener(R.id.cli_remove_binding);
        holder.getView(R.id.iv_binding_icon).setOnClickListener(new BindingCardClickListener(this,holder));
        Glide.with(mContext).load(item.getBankIcon()).into((ImageView) holder.getView(R.id.iv_bank_icon));
        Glide.with(mContext).load(item.getBankgroundBank()).into((ImageView) holder.getView(R.id.iv_bank_backgroud));
    }

    public BindingCardList getSelectedCard() {
        return getData().size() == 1 ? mData.get(0) : selectedCard;
    }

}
