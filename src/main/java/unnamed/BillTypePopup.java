/*
 * Builds a focusable, full-width popup from popup_bill_type with a three-column grid of bill
 * types. setBillTypes must be called before reset or confirm, since both use the adapter it
 * creates. The adapter's check marks are seeded from each BillType's isChecked flag. Reset clears
 * both those marks and the flags on the BillType objects themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.bean.BillType;
import cn.dorrenor.sdcx.driver.ui.activity.BillListActivity;
import cn.dorrenor.sdcx.driver.ui.adapter.BillTypeAdapter;

import java.util.List;

/**
 * Popup under the title bar that filters the shown tab's bills by type: reset unchecks every
 * type, confirm posts the checked ones (BillTypeAdapter.submitCheckedTypes) and closes.
 */
public class BillTypePopup extends PopupWindow {
    public final RecyclerView recyclerView;
    public BillTypeAdapter typeAdapter;

    public BillTypePopup(BillListActivity activity) {
        // The final true makes the popup focusable, so it takes touches and back presses, and with
        // setOutsideTouchable a tap outside dismisses it.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_bill_type, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        View content = getContentView();
        recyclerView = content.findViewById(R.id.rv_bill_type);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        content.findViewById(R.id.tv_bill_type_reset).setOnClickListener(v -> reset());
        content.findViewById(R.id.tv_bill_type_confirm).setOnClickListener(v -> {
            typeAdapter.submitCheckedTypes();
            dismiss();
        });
    }

    public void setBillTypes(List<BillType> billTypes) {
        typeAdapter = new BillTypeAdapter(R.layout.item_bill_type, billTypes);
        for (int i = 0; i < billTypes.size(); i++) {
            typeAdapter.setItemChecked(i, billTypes.get(i).isChecked());
        }
        recyclerView.setAdapter(typeAdapter);
    }

    public void reset() {
        List<BillType> billTypes = typeAdapter.getData();
        for (int i = 0; i < billTypes.size(); i++) {
            typeAdapter.setItemChecked(i, false);
            // The model flags are cleared too, so calling setBillTypes again with the same list
            // starts with nothing checked.
            billTypes.get(i).setChecked(false);
        }
        typeAdapter.notifyDataSetChanged();
    }
}
