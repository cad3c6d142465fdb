/*
 * Supplies its layout through getLayoutId; initView does nothing, and initData sets the titled top
 * bar and fills the version line.
 */
package cn.dorrenor.sdcx.driver.ui.activity;

import android.widget.TextView;

import cn.dorrenor.sdcx.driver.R;
import cn.dorrenor.sdcx.driver.ui.base.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The version format string gets the app name as its only argument, so the_version_number
        // must hold a matching placeholder.
        initTopBarWithStatus(getString(R.string.title_about_us), true);
        ((TextView) findViewById(R.id.text_version)).setText(
                String.format(getString(R.string.the_version_number), getString(R.string.app_name)));
    }
}
