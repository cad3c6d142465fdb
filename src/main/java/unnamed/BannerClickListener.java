/*
 * Click handler for a banner carousel. The clicked position indexes the list given at
 * construction, and only a banner with a non-empty link opens the activity's web view under its
 * title.
 */
package unnamed;

import android.text.TextUtils;

import cn.dorrenor.sdcx.driver.bean.Banner;
import cn.dorrenor.sdcx.driver.ui.activity.MainActivity;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 点击轮播图：有链接时打开网页
 */
public class BannerClickListener implements OnBannerListener {
    public final MainActivity activity;
    public final List<Banner> banners;

    public BannerClickListener(MainActivity activity, List<Banner> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position must be within the banners list, so this list has to match what the
        // carousel shows.
        Banner banner = banners.get(position);
        if (!TextUtils.isEmpty(banner.getHref())) {
            activity.openWebView(banner.getHref(), banner.getTitle());
        }
    }
}
