/*
 * A TextView used as an on/off switch, which shows one of two background drawables depending on
 * its state. The drawable ids come from setChoosePic and setDischoosePic. The state changes
 * through toggle or setSwitchStatus, and only these two methods apply a background. A new view
 * starts off but shows no switch background until one of them is called.
 */
package cn.dorrenor.sdcx.driver.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class SwitchCheckBox extends TextView {

    /**
     * 按钮的开关状态
     */
    public boolean switchStatus = false;
    /**
     * 按钮打开时显示的图案
     */
    public int choosePic;
    /**
     * 按钮关闭时显示的图案
     */
    public int dischoosePic;


    public SwitchCheckBox(Context context) {
        super(context);
    }

    public SwitchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 切换开关的显示
     */
    public void toggle() {
        // Goes through setSwitchStatus so that the background is refreshed along with the flag.
        setSwitchStatus(!switchStatus);
    }

    /**
     * 返回打开时显示的图案
     */
    public int getChoosePic() {
        return choosePic;
    }

    /**
     * 返回关闭时显示的图案
     */
    public int getDischoosePic() {
        return dischoosePic;
    }


    /**
     * 返回此按钮的选中状态：true 表示选中；false 表示未选中
     */
    public boolean getSwitchStatus() {
        return switchStatus;
    }

    /**
     * 设置按钮打开时显示的图案 (id)
     */
    public void setChoosePic(int picId) {
        // Only stores the id; if the switch is already on, the new drawable appears only after the
        // next state change.
        this.choosePic = picId;
    }


    /**
     * 设置按钮关闭时显示的图案 (id)
     */
    public void setDischoosePic(int dischoosePic) {
        this.dischoosePic = dischoosePic;
    }

    /**
     * 设置是否选中
     */
    public void setSwitchStatus(boolean switchStatus) {
        // The flag is stored first and then the matching background is set. A picture id that was
        // never set is 0, and setBackgroundResource(0) removes the background.
        this.switchStatus = switchStatus;
        if (switchStatus) {
            setBackgroundResource(choosePic);
        } else {
            setBackgroundResource(dischoosePic);

        }
    }
}
