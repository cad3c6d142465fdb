/*
 * Called by WebViewPresenterImpl only on success; a failed request never reaches it.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.ServicePhone;

/**
 * View of the web page screen: it receives the service hotline.
 */
public interface WebPageView {

    void updateServicePhone(ServicePhone servicePhone);
}
