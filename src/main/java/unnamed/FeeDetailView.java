/*
 * Callback that receives one FeeDetail to display.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.FeeDetail;

public interface FeeDetailView {
    void showFeeDetail(FeeDetail feeDetail);
}
