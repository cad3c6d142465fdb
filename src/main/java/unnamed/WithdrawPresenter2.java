package unnamed;

/**
 * What the withdraw screen and its confirm dialog call on their presenter (WithdrawPresenter,
 * through WithdrawActions).
 */
public interface WithdrawPresenter2 {
    void loadData();

    void refresh();

    void withdraw(String amount);
}
