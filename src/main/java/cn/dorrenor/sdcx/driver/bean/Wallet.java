/*
 * Plain holder for the wallet screen's data; the balances are strings, shown as sent, so they need
 * parsing before any sum.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * The driver's wallet: balances, the tip texts and the bound card (bankCardStatus "1" = bound).
 */
public class Wallet {

    public String walletBalance;
    public String frozenBalance;
    public String cashBalance;
    public String walletConfigComment;
    public String feezeConfigComment;
    /**
     * A String, so a check for a bound card compares text ("1"), not a number.
     */
    public String bankCardStatus;
    /**
     * Card number and icon are returned as is; with no default they are null when missing.
     */
    public String bankCardNumber;
    public String bankIcon;

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getFrozenBalance() {
        return frozenBalance;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public String getWalletConfigComment() {
        return walletConfigComment;
    }

    public String getFeezeConfigComment() {
        return feezeConfigComment;
    }

    public String getBankCardStatus() {
        return bankCardStatus;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankIcon() {
        return bankIcon;
    }
}
