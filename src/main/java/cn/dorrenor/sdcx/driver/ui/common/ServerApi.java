/*
 * Global, mutable connection settings and the table of REST paths the app calls. The static fields
 * can be read and reassigned from anywhere; for example, NettyService reads serverIp when it
 * builds its socket client. Api constants hold only relative paths, which callers join to one of
 * the base URLs, and toString() returns the path so a constant can be concatenated directly.
 */
package cn.dorrenor.sdcx.driver.ui.common;

public class ServerApi {
    public static String apiBaseUrl = "http://api.service.example";
    /**
     * Host for the raw socket connection only; NettyService supplies the port, not this class.
     */
    public static String serverIp = "203.0.113.22";
    public static String backendBaseUrl = "http://backend.service.example";
    public static String trackBaseUrl = "https://tsapi.amap.com";//轨迹服务
    /**
     * Nothing in this class assigns it; any other value must come from a write to this public
     * field.
     */
    public static String authToken = "";
    /**
     * appType, orderStatus and currentOrderNo are plain shared state with their initial values
     * given here; they are non-final statics with no synchronization.
     */
    public static int appType = 1;
    public static int orderStatus = -2;
    public static String currentOrderNo = "";

    /**
     * Each constant is a path that starts with a slash and holds no host, so the base it is joined
     * to must not end with a slash. For example, apiBaseUrl plus LOGIN gives the base followed by
     * /order/v1/oa/auth/loginToken.
     */
    public enum Api {
        //行程
        GET_TRIP_LIST_URL("/order/v1/oa/dapi/orderCorrelation/getDriverOrder"),//查询乘客下单信息
        GET_TRIP_INFO_URL("/order/v1/oa/dapi/orderCorrelation/getOrderInfo"),
        GET_ORDER_INFO_BY_ORDER_LIST_URL("/order/v1/capi/orderDetails/getOrderDetails"),//通过订单表id查询订单详情
        SELECT_VEH_TYPE("/order/v1/oa/vehicle/collect/selectVehicleCollectPage"),//查询车型列表

        //登录行为
        GET_SMS_CODE("/order/v1/oa/auth/getSmsCode"),
        LOGIN("/order/v1/oa/auth/loginToken"),

        /**
         * START_RECEIPT_URL and END_RECEIPT_URL share the same vehicle resource and differ only in
         * the last segment.
         */
        START_RECEIPT_URL("/order/v1/sys/vehicle/oaSysVehicle/startReceipt"),

        START_ROUTE_URL("/order/v1/oa/dapi/order/startRoute"),//开始行程

        CONFIRM_GET_ON_URL("/order/v1/oa/dapi/order/notarizeGetOn"),//乘客上车

        ARRIVE_RESERVATION("/order/v1/oa/dapi/order/arriveReservation"),//预约单到达出发地

        ARRIVE_DESTINATION_URL("/order/v1/oa/dapi/order/endTakingPassengers"),//订单结束

        DRIVER_HOME_DATA("/order/v1/dpi/driverWorkStatistics/getDriverWorkStatistics"),//司机首页数据统计

        GET_WALLET_INFO_URL("/order/v1/dapi/oaDWallet/getOaDWallet"),
        GET_INCOME_LIST_URL("/order/v1/dapi/oaDWallet/selectOaDWalletRecordPage"),
        GET_INCOME_INFO_URL("/order/v1/dapi/oaDWallet/getOaDWalletRecord"),

        GET_SURCHARGE_URL("/order/v1/oa/dapi/order/getInitiatePaymentInfo"),
        TO_START_PAYMENT_URL("/order/v1/oa/dapi/order/initiatePayment"),

        GET_ORDER_STATUS_URL("/order/v1/oa/dapi/order/getDriverOrderStatus"),

        TO_PUNCH_URL("/order/v1/dapi/commutRecord/commutRecord"),

        COMMIT_EVALUATE_URL("/order/v1/oa/comment/evaluation"),

        END_RECEIPT_URL("/order/v1/sys/vehicle/oaSysVehicle/endReceipt"),

        /**
         * GET_DRIVER_INFO_URL and GET_USER_INFO_URL hold the same path. They are separate, unequal
         * enum constants but produce the same string.
         */
        GET_DRIVER_INFO_URL("/order/v1/dapi/driverPersonalDetails/getDriverPersonalDetails"),
        EXIT_LOGIN_URL("/order/v1/dapi/driverPersonalDetails/signOut"),
        CHECK_VERSION_UPDATE("/order/v1/version/getAppVersion"),
        CANCEL_ORDER_URL("/order/v1/oa/dapi/orderOperation/dOrderCancel"),//司机端取消订单

        GET_MAIN_MSG_LIST_URL("/order/v1/dpi/driverWorkStatistics/getDriverHomeMessage"),
        DEL_MAIN_MSG_URL("/order/v1/oa/userMessage/readMessage"),

        GET_HISTORY_LIST_URL("/order/v1/oa/dapi/order/getHistoryGps"),//获取历史轨迹

        /**
         * From here through UPDATEBANKBATCH the paths begin with /finance/v1 instead of /order/v1;
         * the prefix lives in the path, not in any base URL.
         */
        GETDRIVERNAMEANDIDENTIY("/finance/v1/finance/oa-dbank-card/getDriverNameAndIDEntity"),//根据身份证号码查询姓名信息
        GET_FEE_DETAIL_URL("/order/v1/oa/dapi/orderCorrelation/getBillDetails"),

        DRIVER_WALLET_INFO("/finance/v1/finance/oa-dwallet/getDriverWallet"),//获取司机钱包信息
        BALANCE_WITHDRAW("/finance/v1/finance/oa-dcash-withdrawal/driverCashWithdrawal"),   //司机余额提现
        BIND_BANK_CARD("/finance/v1/finance/oa-dbank-card/bindBackCard"), //司机绑定银行卡

        GET_WITHDRAW_DATA("/finance/v1/finance/oa-dcash-withdrawal/getCashWithdrawalDetial"),   //司机获取提现明细
        GET_CASHWITHDRAWLRECORD("/finance/v1/finance/oa-dcash-withdrawal/getCashWithdrawalRecord"),   //司机获取提现记录
        GET_CASHWITHDRAWAINFO("/finance/v1/finance/oa-dcash-withdrawal/getCashWithdrawalInfo"),   //获取提现详情

        GETBANK("/finance/v1/finance/oa-dbank-card/getBank"),//查询司机绑定银行卡
        GETDRIVEBILL("/finance/v1/finance/oa-dbill/getDriverBill"),   //获取司机流水
        GETDRIVERBILLINFO("/finance/v1/finance/oa-dbill/getDriverBillInfo"),    //获取流水信息
        GETBILLTYPE("/finance/v1/finance/oa-dbill/getBillType"),//获取流水类型

        MYCARD("/finance/v1/finance/oa-dbank-card/myCard"),//查询银行卡列表
        UNITEBINDCARD("/finance/v1/finance/oa-dbank-card/uniteBindCard"),//银行卡绑定
        CHECKBANCARDBINDSTATUS("/finance/v1/finance/oa-dbank-card/checkBankCardBindStatus"),//查询银行卡绑定状态
        UPDATEBANKBATCH("/finance/v1/finance/oa-dbank-card/updateBankBatch"),//刷新


        //个人资料
        GET_USER_INFO_URL("/order/v1/dapi/driverPersonalDetails/getDriverPersonalDetails"),//司机个人资料
        GET_BANNER_LIST_URL("/order/v1/banner/getHomePageBanner"),//获取轮播数据接口
        GET_VEH_INFO_URL("/order/v1/dapi/driverPersonalDetails/getCarDetails"),//获取车辆信息
        GET_CURRENT_PHONE_URL("/order/v1/dapi/driverPersonalDetails/getDriverPhone"),//获取司机当前联系电话
        UPDATE_PHONE_URL("/order/v1/dapi/driverPersonalDetails/checkPhoneCode"),//修改司机绑定电话
        GET_MESSAGE_LSIT("/order/v1/oa/userMessage/selectSystemMessageList"),//获取站内消息列表
        GET_SECONDARY_MSG_LIST("/order/v1/oa/userMessage/selectSystemMessage"),//根据ID获取二级消息列表
        CHECK_ORDER_STATUS_URL("/order/v1/dapi/driverPersonalDetails/statusCheck"),//司机状态校验
        UPLOAD_USER_HEAD_URL("/order/v1/dapi/driverPersonalDetails/updateHead"),//上传用户头像

        GET_SERVICE_PHONE("/order/v1/version/getServicePhone"),//获取客服热线

        /**
         * The semicolon ends the constant list, so a new constant must go before this one or the
         * semicolon must move.
         */
        SAVE_ERROR_INFO_URL("/order/v1/order/log/logRecord");//错误信息收集


        /**
         * Public and final, so callers may read path directly; it matches toString().
         */
        public final String path;

        Api(String path) {
            this.path = path;
        }

        /**
         * Overrides Enum.toString(), which would return the constant name; valueOf() still expects
         * the name, not the path.
         */
        public String toString() {
            return this.path;
        }
    }

}
