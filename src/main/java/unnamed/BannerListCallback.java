/*
 * Parses a successful response into Banner objects and hands the list to the DriverPresenter's
 * view.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.Banner;

public class BannerListCallback extends DriverPresenterCallback {
    public BannerListCallback(DriverPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(String response) {
        DriverPresenter.getView(presenter).onBannerList(JsonUtils.parseList(response, Banner.class));
    }
}
