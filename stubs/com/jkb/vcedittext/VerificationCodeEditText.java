// Stand-in for VercodeEditText (com.jkb.vcedittext, published only on JCenter, not on Maven
// Central): an EditText for a code of a fixed number of figures (4 unless set) that tells its
// listener of each change and when the code is complete.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {
    private int mFigures;
    private OnVerificationCodeChangedListener onCodeChangedListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    /**
     * Unlike the VercodeEditText library, which reads its settings from XML attributes and draws a
     * box or line for each figure, this stub reads nothing from attrs and draws nothing of its
     * own, so the figure count stays 4 until setFigures is called.
     */
    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFigures(4);
    }

    @Override
    public void setFigures(int figures) {
        mFigures = figures;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.onCodeChangedListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onCodeChangedListener == null) return;
        onCodeChangedListener.onVerCodeChanged(getText(), start, lengthBefore, lengthAfter);
        if (getText() != null && getText().length() == mFigures) onCodeChangedListener.onInputCompleted(getText());
    }
}
