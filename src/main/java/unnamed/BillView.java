package unnamed;

import androidx.annotation.NonNull;

import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.bean.BillType;

import java.util.List;

/**
 * 账单界面方法
 */
public interface BillView extends BaseView {

    /**
     * 展示账单类型列表
     *
     * @param billList
     */
    void showBillTypes(@NonNull List<BillType> billList);

    /**
     * 展示每条账单详情
     *
     * @param bill
     */
    void showBill(@NonNull Bill bill);
}
