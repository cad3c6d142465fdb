package unnamed;

/**
 * The withdraw presenter's requests: loadData loads the withdrawal data, refresh checks that a
 * card is still bound.
 */
public interface WithdrawActions extends WithdrawPresenter2 {
    void loadWithdrawData();

    void checkBankCardStatus();

    @Override
    default void loadData() {
        loadWithdrawData();
    }

    @Override
    default void refresh() {
        checkBankCardStatus();
    }
}
