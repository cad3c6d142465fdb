/*
 * The fields are static, so one set is shared across the app. requestOrderStatus takes the same
 * three ids.
 */
package unnamed;

/**
 * AMap track ids of the running trip (service, terminal, track), set when the passenger is on
 * board.
 */
public class OrderSession {
    public static long serviceId;
    public static long tid;
    public static long gpsId;
}
