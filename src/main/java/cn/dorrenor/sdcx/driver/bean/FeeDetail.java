/*
 * Fee breakdown for one car type. It holds a double total and a list of named items, each with a
 * money string and an int isBlack flag. The total is not derived from the items here, so the two
 * can disagree.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class FeeDetail {

    public String carType;
    /**
     * A double, while item amounts are strings, so comparing them needs parsing. Binary doubles
     * cannot hold most decimal cents exactly, for example 0.1.
     */
    public double totalFee;
    public List<ResultsListBean> resultsList;

    public String getCarType() {
        return carType;
    }

    public List<ResultsListBean> getResultsList() {
        return resultsList;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setResultsList(List<ResultsListBean> resultsList) {
        this.resultsList = resultsList;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public static class ResultsListBean {

        /**
         * An int flag whose values are not restricted here; it defaults to 0.
         */
        public int isBlack;
        public String money;
        public String name;

        public int getIsBlack() {
            return isBlack;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
