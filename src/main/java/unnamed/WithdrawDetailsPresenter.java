/*
 * One call, keyed by the cashId of the withdrawal record to show.
 */
package unnamed;

/**
 * Presenter of the withdrawal details screen.
 */
public interface WithdrawDetailsPresenter {
    void loadDetails(String cashId);
}
