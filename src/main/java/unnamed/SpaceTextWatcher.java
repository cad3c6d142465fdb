/*
 * Formats a SpaceEditText's content in afterTextChanged. When formatting changes the text, the
 * watcher rewrites it and moves the cursor; if this watcher is attached to that field, setText
 * runs it again with the formatted text, and that second pass stores the text and notifies the
 * listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.dorrenor.sdcx.driver.widget.SpaceEditText;

/**
 * Groups the digits of a SpaceEditText by four with spaces while typing, keeps the cursor after
 * the same digit, and reports the text to the field's TextChangeListener.
 */
public class SpaceTextWatcher implements TextWatcher {
    public final SpaceEditText editText;

    public SpaceTextWatcher(SpaceEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String formatted = AppUtils.formatBankCard(text);
        if (!formatted.equals(text)) {
            int cursor = editText.getSelectionEnd();
            // Counts the digits before the cursor, ignoring spaces, so the cursor can be put after
            // the same digit in the new text.
            int digits = text.substring(0, Math.min(cursor, text.length())).replace(" ", "").length();
            SpaceEditText.setStoredText(editText, formatted);
            SpaceEditText.setLength(editText, formatted.length());
            editText.setText(formatted);
            int position = 0;
            // Walks the formatted text until that many non-space characters have passed: with
            // "12345" and the cursor at the end there are 5 digits, and for a result of "1234 5"
            // the cursor lands at 6.
            for (int seen = 0; position < formatted.length() && seen < digits; position++) {
                if (formatted.charAt(position) != ' ') {
                    seen++;
                }
            }
            editText.setSelection(position);
            // Returning here skips the listener; it is notified on the pass that sees text already
            // in format.
            return;
        }
        // The text is already in format, so it and its length are stored on the field.
        SpaceEditText.setStoredText(editText, text);
        SpaceEditText.setLength(editText, text.length());
        if (SpaceEditText.getTextChangeListener(editText) != null) {
            SpaceEditText.getTextChangeListener(editText).onTextChanged(text);
        }
    }
}
