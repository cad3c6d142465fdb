/*
 * A single call that a wallet presenter implements to begin loading.
 */
package unnamed;

/**
 * Presenter of the wallet screen.
 */
public interface WalletContract {
    void loadWalletInfo();
}
