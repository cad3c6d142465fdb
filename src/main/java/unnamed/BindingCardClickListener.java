/*
 * Switches the bank card number field in one list row between locked and editable, using the
 * field's current focus to pick the direction; the row's cancel text is visible only while the
 * field is editable.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.adapter.BindingCardListAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

public class BindingCardClickListener implements View.OnClickListener {
    public final BindingCardListAdapter adapter;
    public final BaseViewHolder holder;

    public BindingCardClickListener(BindingCardListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EditText cardNumberInput = this.holder.getView(R.id.et_bankcard_no);
        TextView cancelText = this.holder.getView(R.id.tv_edit_cancel);
        // A focused field is being edited, so this click locks it, hides the cancel text and
        // closes the keyboard.
        if (cardNumberInput.hasFocus()) {
            cardNumberInput.setFocusable(false);
            cardNumberInput.setClickable(false);
            cardNumberInput.setFocusableInTouchMode(false);
            // The cursor goes to the end of the current text, so with 16 digits it lands at index
            // 16.
            cardNumberInput.setSelection(cardNumberInput.getText().toString().length());
            cardNumberInput.requestFocus();
            cancelText.setVisibility(View.GONE);
            AppUtils.hideKeyboard(cardNumberInput);
        } else {
            // Otherwise the field becomes editable and focused, with the cursor at the end; no
            // keyboard call is made in this branch.
            cardNumberInput.setFocusable(true);
            cardNumberInput.setClickable(true);
            cardNumberInput.setFocusableInTouchMode(true);
            cardNumberInput.setSelection(cardNumberInput.getText().toString().length());
            cardNumberInput.requestFocus();
            cancelText.setVisibility(View.VISIBLE);
        }

    }
}
