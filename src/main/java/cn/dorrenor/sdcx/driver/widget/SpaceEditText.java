/*
 * An AppCompatEditText that attaches a SpaceTextWatcher in each constructor. It also exposes
 * static accessors for a stored text string, a length and the change listener, so that other
 * classes such as the watcher can read and update them. Callers register a TextChangeListener to
 * receive the content text when it changes.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.SpaceTextWatcher;

/**
 * 页面输入框(内容中加空格)
 */
public class SpaceEditText extends AppCompatEditText {

    /**
     * Both fields are changed only through the static setters below; nothing in this class reads
     * them itself.
     */
    public String text;
    public int    length;

    public TextChangeListener textChangeListener;

    public SpaceEditText(Context context) {
        super(context);
        initTextWatcher();
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextWatcher();
    }

    public static int getLength(SpaceEditText editText) {
        return editText.length;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static int setLength(SpaceEditText editText, int length) {
        editText.length = length;
        return length;
    }

    public static String getStoredText(SpaceEditText editText) {
        return editText.text;
    }

    public static String setStoredText(SpaceEditText editText, String text) {
        editText.text = text;
        return text;
    }

    public static TextChangeListener getTextChangeListener(SpaceEditText editText) {
        return editText.textChangeListener;
    }

    public final void initTextWatcher() {
        // Every constructor calls this, so each instance gets exactly one watcher, whichever
        // constructor the layout inflater picks.
        addTextChangedListener(new SpaceTextWatcher(this));
    }

    public interface TextChangeListener {
        /** 输入框的内容变化的时候回调 */
        void onTextChanged(String contentText);
    }

    /**
     * Passing null clears the listener.
     */
    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
