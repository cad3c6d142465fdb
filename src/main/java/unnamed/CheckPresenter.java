/*
 * Implemented by CheckPresenterImpl, which reports the answer to a CheckView.
 */
package unnamed;

/**
 * Self-check: asks the server whether the driver's account may take orders.
 */
public interface CheckPresenter {

    void checkAccount();
}
