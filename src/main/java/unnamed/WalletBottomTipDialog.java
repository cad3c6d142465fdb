/*
 * Bottom sheet whose whole content is one padded text view, set later through setContent; unlike
 * TipsDialog, it keeps the default outside-touch behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet that explains a wallet figure with the text the wallet endpoint gave.
 */
public class WalletBottomTipDialog extends BottomSheetDialog {
    public final TextView contentView;

    public WalletBottomTipDialog(Context context) {
        super(context);
        contentView = new TextView(context);
        // 24 density-independent pixels in pixels; for example, 72 px at density 3.0, with any
        // fraction dropped by the cast.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        setContentView(contentView);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
