/*
 * Click listener that closes the given activity and replaces its default exit transition with a
 * slide animation.
 */
package unnamed;

import android.view.View;

import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

import cn.dorrenor.sdcx.driver.R;

/**
 * 退出动作
 */
public class FinishOnClickListener implements View.OnClickListener {

    /**
     * 界面
     */
    public final BaseActivity activity;

    /**
     * 构造器
     */
    public FinishOnClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        // This has to follow finish() so the animation applies to the exit transition.
        this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
