/*
 * withdraw takes the amount as text; WithdrawConfirmDialog calls it with the trimmed contents of
 * the amount field.
 */
package unnamed;

/**
 * The withdraw presenter's requests, called by the withdraw screen and its confirm dialog:
 * loadWithdrawData loads the withdrawal data, checkBankCardStatus checks that a card is still
 * bound.
 */
public interface WithdrawActions {
    void loadWithdrawData();

    void withdraw(String amount);

    void checkBankCardStatus();
}
