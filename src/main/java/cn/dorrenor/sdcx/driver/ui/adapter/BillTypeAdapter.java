/*
 * Renders bill types as selectable chips and collects the chosen ones. A tap flips the chip's
 * state in a SparseBooleanArray keyed by position, copies that state onto the BillType, and
 * redraws the list so convert restyles each chip from the item's own flag. submitCheckedTypes
 * reads the flags from the items, not from the array, and posts their values over EventBus under
 * the "BILL_TYPE" tag.
 */
package cn.dorrenor.sdcx.driver.ui.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;

import cn.dorrenor.sdcx.driver.R;

import cn.dorrenor.sdcx.driver.bean.BillType;
import cn.dorrenor.sdcx.driver.bean.MessageEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillTypeAdapter extends BaseQuickAdapter<BillType, BaseViewHolder> {

    /**
     * Checked state keyed by layout position; a position never put reads as false.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public BillTypeAdapter(int layoutResId, List<BillType> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillType item) {
        helper.setText(R.id.text, item.getLabel());
        if (item.isChecked()) {
            helper.setTextColor(R.id.text, Color.parseColor("#FF3276FF"));
            helper.getView(R.id.text).setBackgroundResource(2131558443);
        } else {
            helper.setTextColor(R.id.text, Color.parseColor("#FF333333"));
            helper.getView(R.id.text).setBackgroundResource(2131230822);
        }
        helper.getView(R.id.text).setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so a
            // row that moved after binding toggles its current slot.
            setItemChecked(helper.getLayoutPosition(), !isItemChecked(helper.getLayoutPosition()));
            item.setChecked(isItemChecked(helper.getLayoutPosition()));
            notifyDataSetChanged();

        });
    }

    public final void setItemChecked(int position, boolean checked) {
        checkedItems.put(position, checked);
    }

    public final boolean isItemChecked(int position) {
        return checkedItems.get(position);
    }

    /**
     * Example: values 1, 2 and 3 with only 1 and 3 checked post [1, 3]; with none checked an empty
     * array is posted.
     */
    public void submitCheckedTypes() {
        List<Integer> list = new ArrayList<>();
        for (BillType billType : getData()) {
            if (billType.isChecked()) {
                list.add(billType.getValue());
            }
        }
        Integer[] arrays = list.toArray(new Integer[list.size()]);
        int[] value = new int[arrays.length];
        for (int a = 0; a < arrays.length; a++) {
            value[a] = arrays[a];
        }
        EventBus.getDefault().post(new MessageEvent("BILL_TYPE", value));
    }

}
