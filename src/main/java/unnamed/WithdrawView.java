/*
 * WithdrawCallback passes source 1 to showConfirmDialog; onBindResult receives an int result code.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.WithDrawal;

/**
 * View of the withdraw screen.
 */
public interface WithdrawView {
    void onBindResult(int result);

    void showWithdrawInfo(WithDrawal withdrawal);

    void showConfirmDialog(int source, String title, String content);
}
