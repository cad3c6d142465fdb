/*
 * Binds each BankCard to a list row: the bank name goes into a text view, and Glide loads the
 * card's icon into an image view using the context the base adapter holds.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.widget.ImageView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BankCard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdpter extends BaseQuickAdapter<BankCard, BaseViewHolder> {
    public BankCardAdpter(int layoutResId, List<BankCard> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCard item) {
        helper.setText(R.id.tv_bank_name, item.getBank());
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_bank_icon));
    }
}
