/*
 * Describes one bound bank card with seven string fields: bankIcon, bankId, bankNumber, bankStr,
 * bankgroundBank, cardType and issuingPlace. Each getter returns its field and each setter assigns
 * it, with no checks, so null or empty strings pass through unchanged.
 */
package cn.dorrenor.sdcx.driver.bean;

public class BindingCardList {

    public String bankIcon;
    public String bankId;
    /**
     * The card number is a string, so leading zeros survive that a numeric type would drop.
     */
    public String bankNumber;
    public String bankStr;
    public String bankgroundBank;
    public String cardType;
    /**
     * Plain text; no format is imposed.
     */
    public String issuingPlace;

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankStr() {
        return bankStr;
    }

    public String getBankgroundBank() {
        return bankgroundBank;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIssuingPlace() {
        return issuingPlace;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankStr(String bankStr) {
        this.bankStr = bankStr;
    }

    public void setBankgroundBank(String bankgroundBank) {
        this.bankgroundBank = bankgroundBank;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIssuingPlace(String issuingPlace) {
        this.issuingPlace = issuingPlace;
    }
}
