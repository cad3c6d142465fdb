/*
 * Holds one list entry as amount, id, date, label and text strings plus an int cash status,
 * through public fields and plain getters and setters with no validation.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean
 *
 */
public class WithdrwaList {

    public String label;
    public String amount;
    public String cashId;
    public String date;
    public String text;
    /**
     * Defaults to 0 when never set, so an entry whose status was never filled in cannot be told
     * apart from one with status 0.
     */
    public int cashStatus;

    public String getAmount() {
        return amount;
    }

    public String getCashId() {
        return cashId;
    }

    public String getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }
}
