/*
 * Plain holder for the withdrawal screen's starting data, every field a String read through a
 * getter.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * What a withdrawal starts from: the card holder, the bound card and the withdrawable balance
 * (a plain decimal string).
 */
public class WithDrawal {

    public String name;
    public String bank;
    public String bankCardNumber;
    /**
     * An amount check must parse this, e.g. "12.50" becomes 12.50; a null or empty value fails
     * that parse.
     */
    public String cashWithdrawalBalance;
    public String cashConfigComment;
    public String icon;

    public String getName() {
        return name;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getCashWithdrawalBalance() {
        return cashWithdrawalBalance;
    }

    public String getCashConfigComment() {
        return cashConfigComment;
    }

    public String getIcon() {
        return icon;
    }
}
