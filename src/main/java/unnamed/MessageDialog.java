/*
 * Builds the app's two-button alert from fields that the setters fill before or after the dialog
 * is shown. onCreate inflates the layout, wires both buttons to this class and calls updateViews,
 * which every setter also calls. A button click goes to onClick, which runs the matching
 * OnSweetClickListener or, when there is none, fades the window out through dismissDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;

/**
 * The app's alert dialog: title, content, a confirm (right) button and an optional cancel (left)
 * button. A button without a listener just closes the dialog. Type 3 is a warning, type 2 a
 * success, which shows the confirm button alone.
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    /**
     * Click on a dialog button.
     */
    public interface OnSweetClickListener {
        void onClick(MessageDialog dialog);
    }

    /**
     * These fields hold the wanted state, so setters may run before onCreate; updateViews copies
     * them into the views once the views exist.
     */
    public int dialogType;
    public String titleText;
    public String contentText;
    public String confirmText;
    public String cancelText;
    public boolean showCancel;
    public OnSweetClickListener confirmListener;
    public OnSweetClickListener cancelListener;

    public TextView titleView;
    public TextView contentView;
    public TextView confirmButton;
    public TextView cancelButton;

    public MessageDialog(Context context, int type) {
        super(context);
        this.dialogType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleView = findViewById(R.id.title_text);
        contentView = findViewById(R.id.content_text);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        updateViews();
    }

    public void updateViews() {
        // Before onCreate the views are not inflated, so the setters only store their field and
        // onCreate applies it later.
        if (titleView == null) {
            return;
        }
        titleView.setText(titleText);
        // A null or empty title or content hides its row.
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        // A null text falls back to the confirm and cancel string resources.
        confirmButton.setText(confirmText != null ? confirmText : getContext().getString(R.string.confirm));
        cancelButton.setText(cancelText != null ? cancelText : getContext().getString(R.string.cancel));
        // A success dialog never shows cancel: type 2 with showCancel true, even after
        // setCancelText, still gives GONE.
        cancelButton.setVisibility(showCancel && dialogType != SUCCESS_TYPE ? View.VISIBLE : View.GONE);
    }

    public void setDialogType(int type) {
        dialogType = type;
        updateViews();
    }

    public void setTitleText(String text) {
        titleText = text;
        updateViews();
    }

    public void setContentText(String text) {
        contentText = text;
        updateViews();
    }

    public void setConfirmText(String text) {
        confirmText = text;
        updateViews();
    }

    /**
     * Setting a cancel text shows the cancel button.
     */
    public void setCancelText(String text) {
        cancelText = text;
        // Passing null hides the button again.
        showCancel = text != null;
        updateViews();
    }

    public void setShowCancel(boolean show) {
        showCancel = show;
        updateViews();
    }

    /**
     * False stops both the back key and a touch outside the window from closing the dialog.
     */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    public void setConfirmListener(OnSweetClickListener listener) {
        confirmListener = listener;
    }

    public void setCancelListener(OnSweetClickListener listener) {
        cancelListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the confirm button counts as cancel.
        OnSweetClickListener listener = v == confirmButton ? confirmListener : cancelListener;
        // When a listener is present it takes over closing: the dialog stays open unless the
        // listener dismisses it.
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismissDialog();
        }
    }

    /**
     * Fades the window out, then dismisses.
     */
    public void dismissDialog() {
        // Does nothing once the dialog is no longer showing.
        if (!isShowing()) {
            return;
        }
        Animation fadeOut = new WindowAlphaAnimation(this);
        fadeOut.setDuration(120);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ((View) titleView.getParent()).startAnimation(fadeOut);
    }
}
