/*
 * Holds a bank name, a card identifier string and an icon string; every getter returns its public
 * field and every setter assigns it, with no checks.
 */
package cn.dorrenor.sdcx.driver.bean;

public class BankCard {

    public String bank;
    /**
     * Kept as a string, so leading zeros are kept and no numeric range applies.
     */
    public String bank_card_id;
    public String icon;

    public String getBank() {
        return bank;
    }

    public String getBank_card_id() {
        return bank_card_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
