/*
 * Plain holder for one selectable bill type: a label string, an int value that identifies it, and
 * a checked flag that setChecked flips.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * One bill type of the filter popup; checked is kept on the item while the popup is open.
 */
public class BillType {

    public String label;
    public int value;
    public boolean checked;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
