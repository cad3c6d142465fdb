/*
 * Keeps the main screen's drawer locked shut except while it is open: opening it from code unlocks
 * it so that a swipe can close it, and closing it locks it again.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

/**
 * 侧边栏只由代码打开：打开后可滑动关闭，关闭后重新锁定
 */
public class SideBarDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public SideBarDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // LOCK_MODE_LOCKED_CLOSED blocks opening by swipe but still lets code call openDrawer.
        activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
