/*
 * Plain holder for a message, an int order status and a total, with public fields and accessors
 * that add no checks.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean.netty
 * 已到达终点
 */


    public class ArriveDestination {

        /**
         * msg : success
         * orderStatus : 50
         * total : 395
         */

        public String msg;
        public int orderStatus;
        /**
         * Kept as a String, so a caller doing arithmetic on the total must parse it first.
         */
        public String total;

        public String getMsg() {
            return msg;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getTotal() {
            return total;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
