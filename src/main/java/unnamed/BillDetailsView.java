/*
 * Receives the parsed bill that the detail request delivers.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.BillDetails;

/**
 * View of the bill detail screen.
 */
public interface BillDetailsView {
    void onBillDetails(BillDetails billDetails);
}
