/*
 * Receives the parsed Wallet, called only from WalletInfoCallback's success path.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.Wallet;

/**
 * View of the wallet screen.
 */
public interface WalletView {
    void showWallet(Wallet wallet);
}
