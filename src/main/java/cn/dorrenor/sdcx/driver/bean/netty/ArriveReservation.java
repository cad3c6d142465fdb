/*
 * Plain holder for an avatar file id, start and end addresses, a message, an int order status, a
 * phone number and a tail number. All are exposed through public fields and unchecked accessors.
 */
package cn.dorrenor.sdcx.driver.bean.netty;

/**
 * PackageName cn.dorrenor.sdcx.driver.bean.netty
 * 预约单，已到达目的地
 */

    public class ArriveReservation {

        /**
         * avatarFileId : 0
         * msg : success
         * orderStatus : 10
         * tailNumber : 555
         */

        public String avatarFileId;
        /**
         * endAddress, phone and startAddress do not appear in the sample above. Like every String
         * field here, they are null until set.
         */
        public String endAddress;
        public String msg;
        /**
         * Defaults to 0 when never set, not to the sample's value.
         */
        public int orderStatus;
        public String phone;
        public String startAddress;
        /**
         * Held as a String, so the digits are kept exactly as given, including any leading zeros.
         */
        public String tailNumber;

        public String getAvatarFileId() {
            return avatarFileId;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getMsg() {
            return msg;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPhone() {
            return phone;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getTailNumber() {
            return tailNumber;
        }

        public void setAvatarFileId(String avatarFileId) {
            this.avatarFileId = avatarFileId;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setTailNumber(String tailNumber) {
            this.tailNumber = tailNumber;
        }
    }
