/*
 * Three levels of money records. A Bill holds expense and income totals and a list of day groups.
 * Each group holds a daily amount, a date and a list of entries, and each entry holds one record's
 * amount, id, description, time and type. Every amount is a string, so callers parse before any
 * arithmetic. No code here computes a total from the entries, so totals and entries can disagree.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class Bill {
    /**
     * Text, not a number: a null or non-numeric value reaches callers unchanged.
     */
    public String expend;
    public String income;
    /**
     * Null until set; getGroups returns this same list, so changes made through it change the
     * Bill.
     */
    public List<GroupsBean> groups;

    public String getExpend() {
        return expend;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public String getIncome() {
        return income;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    /**
     * Static nested class, so a group can be created without any Bill instance and attached later
     * with setGroups.
     */
    public static class GroupsBean {

        /**
         * Per-day total kept as a string, independent of the amounts in its elements.
         */
        public String dailyAmount;
        public String date;
        public List<ElementsBean> elements;
        public String identifition;

        public String getDailyAmount() {
            return dailyAmount;
        }

        public String getDate() {
            return date;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public String getIdentifition() {
            return identifition;
        }

        public void setDailyAmount(String dailyAmount) {
            this.dailyAmount = dailyAmount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        public void setIdentifition(String identifition) {
            this.identifition = identifition;
        }

        /**
         * Nested inside GroupsBean, so outside code names it Bill.GroupsBean.ElementsBean.
         */
        public static class ElementsBean {

            /**
             * A string like the group and bill totals, so no rounding or parsing happens at this
             * level.
             */
            public String amount;
            public String billId;
            public String desc;
            public String identifition;
            public String time;
            /**
             * Free text with no fixed set of values enforced here.
             */
            public String type;

            public String getAmount() {
                return amount;
            }

            public String getBillId() {
                return billId;
            }

            public String getDesc() {
                return desc;
            }

            public String getIdentifition() {
                return identifition;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIdentifition(String identifition) {
                this.identifition = identifition;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
