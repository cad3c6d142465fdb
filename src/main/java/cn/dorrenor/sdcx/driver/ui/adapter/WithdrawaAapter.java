/*
 * Lists withdrawal records with their text, date, status label and an amount formatted by
 * AppUtils.formatMoney, and colours the status by its numeric cash status. Colours are looked up
 * through the context passed to the constructor.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.content.Context;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.WithdrwaList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.AppUtils;

public class WithdrawaAapter extends BaseQuickAdapter<WithdrwaList, BaseViewHolder> {

    /**
     * Set from the constructor argument; it hides the base adapter's field of the same name, so
     * the colour lookups in convert use the caller's context.
     */
    public Context mContext;

    public WithdrawaAapter(Context context, int layoutResId, List<WithdrwaList> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrwaList item) {
        // A null item skips all binding for that row.
        if (item != null) {
            helper.setText(R.id.tv_bank_and_number, item.getText());
            helper.setText(R.id.tv_withdraw_time, item.getDate());
            helper.setText(R.id.tv_withdraw_status, item.getLabel());
            // Statuses 2 and 3 each get their own colour; every other value, including unknown
            // ones, falls back to a third.
            if (item.getCashStatus() == 2) {
                helper.setTextColor(R.id.tv_withdraw_status,mContext.getResources().getColor(2131099904));
            } else if (item.getCashStatus() == 3) {
                helper.setTextColor(R.id.tv_withdraw_status,mContext.getResources().getColor(2131099902));
            }else{
                helper.setTextColor(R.id.tv_withdraw_status,mContext.getResources().getColor(2131099903));
            }
            helper.setText(R.id.tv_withdraw_price, AppUtils.formatMoney(item.getAmount()));
        }
    }

}
