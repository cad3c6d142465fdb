/*
 * Shows a title-less dialog on a transparent window whose two text lines come from setMessage and
 * setComment. Those setters may run before or after onCreate: they store the text, and updateViews
 * applies it only once the views exist, while onCreate applies whatever was stored. Confirm closes
 * the dialog and sends the owning activity's trimmed amount field to the presenter, so
 * setPresenter must run before that button is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.activity.WithdrawActivity;

/**
 * The withdraw confirmation: the amount line and the rule comment; confirm withdraws the amount
 * typed on the withdraw screen, cancel only closes.
 */
public class WithdrawConfirmDialog extends Dialog {

    public final WithdrawActivity activity;
    public WithdrawActions presenter;
    public String message;
    public String comment;
    public TextView messageView;
    public TextView commentView;

    public WithdrawConfirmDialog(WithdrawActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        // Transparent, so only the layout's own background shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        messageView = findViewById(R.id.title_text);
        commentView = findViewById(R.id.content_text);
        TextView cancel = findViewById(R.id.cancel_button);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new DismissDialogListener(this));
        TextView confirm = findViewById(R.id.confirm_button);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // The amount is read at tap time, not when the dialog was built, so later edits to the
            // field are what gets withdrawn.
            dismiss();
            presenter.withdraw(AppUtils.getTrimmedText(activity.mWithdrawAmountEt));
        });
        updateViews();
    }

    public void updateViews() {
        // Null until onCreate has found the views; the stored strings are applied there instead.
        if (messageView == null) {
            return;
        }
        messageView.setText(message);
        commentView.setText(comment);
        // A null or empty comment hides its line, so the message alone fills the dialog.
        commentView.setVisibility(TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
    }

    public void setPresenter(WithdrawActions presenter) {
        this.presenter = presenter;
    }

    public void setMessage(String message) {
        this.message = message;
        updateViews();
    }

    public void setComment(String comment) {
        this.comment = comment;
        updateViews();
    }
}
