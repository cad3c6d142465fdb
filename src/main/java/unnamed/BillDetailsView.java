package unnamed;

import cn.dorrenor.sdcx.driver.bean.BillDetails;

/**
 * View of the bill detail screen; BillDetailsCallback delivers through showBillDetails.
 */
public interface BillDetailsView {
    void onBillDetails(BillDetails billDetails);

    default void showBillDetails(BillDetails billDetails) {
        onBillDetails(billDetails);
    }
}
