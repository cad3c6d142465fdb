/*
 * Parses the home-data answer into DriverData, from the envelope's data object when present, and
 * hands it to the presenter's view.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.DriverData;

public class HomeDataCallback extends DriverPresenterCallback {
    public HomeDataCallback(DriverPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(String response) {
        DriverPresenter.getView(presenter).onDriverData(JsonUtils.fromJson(response, DriverData.class));
    }
}
