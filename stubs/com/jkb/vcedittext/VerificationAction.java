// Stand-in for VercodeEditText (com.jkb.vcedittext, published only on JCenter, not on Maven
// Central): the listener of a VerificationCodeEditText.
package com.jkb.vcedittext;

public interface VerificationAction {
    void setFigures(int figures);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        /** The code changed, as TextView.onTextChanged tells it. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** All the code's figures have been typed. */
        void onInputCompleted(CharSequence s);
    }
}
