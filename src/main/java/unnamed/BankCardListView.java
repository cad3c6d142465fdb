/*
 * Callback through which a bank list request hands parsed banks to a screen.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.BankCard;

import java.util.List;

/**
 * View of the supported-banks list.
 */
public interface BankCardListView {
    void onBankCardList(List<BankCard> bankCards);
}
