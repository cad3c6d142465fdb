/*
 * Builds a dialog whose whole content is one padded text view, filled later through setContent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Plain dialog with one explanatory text; tapping outside closes it.
 */
public class TipsDialog extends Dialog {
    public final TextView contentView;

    public TipsDialog(Context context) {
        super(context);
        contentView = new TextView(context);
        // 24 density-independent pixels turned into pixels: at density 2.0 this gives 48 px on
        // every side, and the cast drops any fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }
}
