/*
 * showDetails gets the parsed record; onLoadError gets only the error message.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.WithdrwaInfo;

/**
 * View of the withdrawal details screen.
 */
public interface WithdrawDetailsView {
    void showDetails(WithdrwaInfo information);

    void onLoadError(String message);
}
