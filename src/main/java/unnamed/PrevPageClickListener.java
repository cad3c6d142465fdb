/*
 * Click listener that moves the ViewPager holding the given PagerTabStrip back by one page. It
 * assumes the strip's parent is a ViewPager, and it reads and casts that parent again on every
 * click.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

/**
 * 上一页点击监听
 */
public class PrevPageClickListener implements View.OnClickListener {

    public final PagerTabStrip tabStrip;

    /**
     * 构造方法
     *
     * @param tabStrip
     */
    public PrevPageClickListener(PagerTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public void onClick(View v) {
        ((ViewPager) tabStrip.getParent()).setCurrentItem(((ViewPager) tabStrip.getParent()).getCurrentItem() - 1);
    }
}
