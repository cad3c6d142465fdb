/*
 * View callbacks for loading a withdrawal list, giving either the loaded records or an error
 * message.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.WithdrwaList;

import java.util.List;

public interface WithdrawListView extends BaseView {
    void onWithdrawListLoaded(List<WithdrwaList> list);

    void onLoadError(String error);
}
