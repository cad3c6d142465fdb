/*
 * Part of the backend stand-in (see BackendStub): duty (start / end receipt), home data, order
 * dispatch and the trip's status flow, the order socket's messages, trip list, order details,
 * fees, GPS tracks and the app's error records.
 */
package backend;

import static backend.AccountApi.obj;
import static backend.AccountApi.str;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi.Api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class OrderApi {
    private final BackendStub stub;
    boolean onDuty;
    String redisKey = "";
    private long dutySince;
    private long dutyMillis;
    /** The driver's last known position. */
    private double lat;
    private double lng;
    final List<double[]> positions = new ArrayList<>();
    /** The order in hand (status 3-19, or 10 once the passenger cancelled), or null. */
    JsonObject current;
    final List<JsonObject> history = new ArrayList<>();
    final List<JsonObject> errorLogs = new ArrayList<>();
    private int cancelCount;
    private int dispatched;

    OrderApi(BackendStub stub) {
        this.stub = stub;
    }

    void reset() {
        onDuty = false;
        redisKey = "";
        dutyMillis = 0;
        lat = 0;
        lng = 0;
        positions.clear();
        current = null;
        history.clear();
        for (JsonObject o : BackendStub.list(stub.seed, "orders")) {
            o.addProperty("time", BackendStub.seedTime(o));
            price(o);
            history.add(o);
        }
        history.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        errorLogs.clear();
        cancelCount = 0;
        dispatched = 0;
    }

    boolean active() {
        return current != null && status() != 10;
    }

    private int status() {
        return current.get("status").getAsInt();
    }

    void register() {
        stub.route(Api.DRIVER_HOME_DATA, true, call -> homeData());
        stub.route(Api.START_RECEIPT_URL, true, call -> {
            if (stub.account.blocked != null) {
                throw new BackendStub.Fail(1, stub.account.blocked);
            }
            position(call.coord("startLat"), call.coord("startLng"));
            if (!onDuty) {
                onDuty = true;
                dutySince = System.currentTimeMillis();
                redisKey = "veh:" + str(stub.account.driver, "driverId") + ":" + (++stub.seq);
            }
            call.msg = "开始接单";
            return obj("msg", call.msg, "key", redisKey);
        });
        stub.route(Api.END_RECEIPT_URL, true, call -> {
            if (active()) {
                throw new BackendStub.Fail(1, "订单进行中，请完成后再收车");
            }
            position(call.coord("endLat"), call.coord("endLng"));
            offDuty();
            call.msg = "已收车";
            return obj("msg", call.msg);
        });
        stub.route(Api.GET_ORDER_STATUS_URL, true, call -> {
            position(call.coord("lat"), call.coord("lng"));
            String orderNo = call.get("orderNo");
            if (current != null && (orderNo.isEmpty() || orderNo.equals(str(current, "orderNo")))) {
                return message(current);
            }
            JsonObject past = find(orderNo);
            JsonObject none = message(null);
            none.addProperty("orderNo", orderNo);
            none.addProperty("orderStatus", past != null && past.get("result").getAsInt() == 1 ? 10 : 0);
            return none;
        });
        stub.route(Api.START_ROUTE_URL, true, call -> {
            JsonObject o = move(call, 4, 3);
            call.msg = "出发去接乘客";
            return obj("startRouteMessageList", arrayOf(obj("startLat", str(o, "startLat"), "startLng", str(o, "startLng"),
                    "endLat", str(o, "endLat"), "endLng", str(o, "endLng"), "orderStatus", 4, "phone", str(o, "phone"))));
        });
        stub.route(Api.ARRIVE_RESERVATION, true, call -> {
            JsonObject o = move(call, 5, 4);
            JsonObject answer = message(o);
            call.msg = str(answer, "msg");
            return answer;
        });
        stub.route(Api.CONFIRM_GET_ON_URL, true, call -> {
            boolean boarding = current != null && status() == 5;
            JsonObject o = move(call, 6, 5);
            if (boarding) {
                o.addProperty("tid", stub.seed.get("trackTerminalId").getAsLong());
                o.addProperty("serviceId", stub.seed.get("trackServiceId").getAsLong());
                o.addProperty("gpsId", 3000 + (++stub.seq));
                o.addProperty("onBoard", System.currentTimeMillis());
                o.add("gps", new JsonArray());
                if (lat == 0 && lng == 0) {
                    track(Double.parseDouble(str(o, "startLat")), Double.parseDouble(str(o, "startLng")));
                } else {
                    track(lat, lng);
                }
            }
            JsonObject answer = message(o);
            call.msg = str(answer, "msg");
            return answer;
        });
        stub.route(Api.ARRIVE_DESTINATION_URL, true, call -> {
            boolean arriving = current != null && (status() == 6 || status() == 13);
            JsonObject o = move(call, 14, 6, 13);
            if (arriving) {
                if (call.coord("lat") == 0 && call.coord("lng") == 0) {
                    track(Double.parseDouble(str(o, "endLat")), Double.parseDouble(str(o, "endLng")));
                }
                o.addProperty("minutes", (System.currentTimeMillis() - o.get("onBoard").getAsLong()) / 60000);
                o.remove("onBoard");
            }
            price(o);
            call.msg = "已到达目的地，请确认费用";
            return obj("msg", call.msg, "orderStatus", 14, "total", str(o, "total"), "orderNo", str(o, "orderNo"));
        });
        BackendStub.Route info = call -> orderInfo(order(call.get("orderNo")));
        stub.route(Api.GET_SURCHARGE_URL, true, info);
        stub.route(Api.GET_TRIP_INFO_URL, true, info);
        stub.route(Api.TO_START_PAYMENT_URL, true, this::payment);
        stub.route(Api.CANCEL_ORDER_URL, true, call -> {
            JsonObject o = order(call.get("orderNo"));
            if (o != current || !Arrays.asList(3, 4, 5).contains(status())) {
                throw new BackendStub.Fail(1, "乘客已上车或订单已结束，不能取消");
            }
            cancelCount++;
            end(1);
            call.msg = "订单已取消";
            return obj("msg", call.msg, "orderNo", str(o, "orderNo"));
        });
        stub.route(Api.GET_TRIP_LIST_URL, true, call -> {
            JsonArray out = new JsonArray();
            List<JsonObject> all = new ArrayList<>(history);
            if (active()) {
                all.add(0, current);
            }
            for (JsonObject o : BackendStub.page(all, call.num("page", 1), call.num("pageSize", 10), 1)) {
                int result = o.has("result") ? o.get("result").getAsInt() : 0;
                out.add(obj("orderNo", str(o, "orderNo"), "date", str(o, "time").substring(0, 10),
                        "time", str(o, "time").substring(11), "orderStatus", result == 1 ? "已取消" : result == 2 ? "已完成" : "进行中",
                        "dataStatus", String.valueOf(result), "actualStartName", str(o, "startAddress"),
                        "actualEndName", str(o, "endAddress")));
            }
            return out;
        });
        BackendStub.Route details = call -> details(order(call.get("orderNo")));
        stub.route(Api.GET_ORDER_INFO_BY_ORDER_LIST_URL, true, details);
        stub.route(Api.GET_HISTORY_LIST_URL, true, details);
        stub.route(Api.GET_FEE_DETAIL_URL, true, call -> {
            JsonObject o = order(call.get("orderNo"));
            price(o);
            return obj("carType", str(stub.account.driver, "carType"), "totalFee", new BigDecimal(str(o, "total")),
                    "resultsList", feeLines(o));
        });
        stub.route(Api.SAVE_ERROR_INFO_URL, false, call -> {
            errorLogs.add(obj("type", call.get("type"), "jsonInfo", call.get("jsonInfo"), "orderNo", call.get("orderNo"),
                    "orderStatus", call.get("orderStatus"), "time", BackendStub.now()));
            return obj("logId", errorLogs.size());
        });
    }

    private JsonObject homeData() {
        JsonObject d = stub.account.driver;
        String today = LocalDate.now().toString();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject o : history) {
            if (o.get("result").getAsInt() == 2 && str(o, "time").startsWith(today)) {
                count++;
                total = total.add(new BigDecimal(str(o, "total")));
            }
        }
        long minutes = (dutyMillis + (onDuty ? System.currentTimeMillis() - dutySince : 0)) / 60000;
        return obj("redisKey", redisKey, "orderNo", active() ? str(current, "orderNo") : "",
                "orderStatus", active() ? status() : 0, "phone", stub.account.phone(), "driverId", str(d, "driverId"),
                "driverName", str(d, "driverName"), "isWorkRecord", onDuty ? 1 : 0, "isWorkRecordName", onDuty ? "已出车" : "未出车",
                "vehNo", str(d, "vehNo"), "dayOrderNumber", String.valueOf(count), "dayTotalCost", total.toPlainString(),
                "dayServiceTime", String.valueOf(minutes), "totalServiceScore", str(d, "score"), "avatarFileId", str(d, "avatar"),
                "acceptOrderType", onDuty ? 1 : 0, "acceptOrderTypeName", onDuty ? "听单中" : "未听单");
    }

    void offDuty() {
        if (onDuty) {
            dutyMillis += System.currentTimeMillis() - dutySince;
        }
        onDuty = false;
        redisKey = "";
    }

    // ---- dispatch and the status flow ----

    String dispatch(boolean reservation) {
        if (stub.account.token.isEmpty() || !onDuty) {
            throw new BackendStub.Fail(1, "司机未登录或未出车");
        }
        if (active()) {
            throw new BackendStub.Fail(1, "司机有进行中的订单");
        }
        List<JsonObject> trips = BackendStub.list(stub.seed, "dispatchTrips");
        JsonObject trip = trips.get(dispatched++ % trips.size()).deepCopy();
        JsonObject passenger = stub.seed.getAsJsonObject("passenger");
        trip.addProperty("orderNo", "SD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++stub.seq));
        trip.addProperty("status", reservation ? 3 : 4);
        trip.addProperty("orderTypeInt", reservation ? 2 : 0);
        trip.addProperty("time", BackendStub.now());
        trip.addProperty("phone", str(passenger, "phone"));
        trip.addProperty("userId", str(passenger, "userId"));
        trip.addProperty("avatar", stub.url(str(passenger, "avatar")));
        current = trip;
        stub.socket.push(frame(message(current)));
        return str(trip, "orderNo");
    }

    void cancelByPassenger() {
        if (!active() || status() > 5) {
            throw new BackendStub.Fail(1, "没有可取消的订单");
        }
        JsonObject o = current;
        end(1);
        o.addProperty("status", 10);
        current = o;
        stub.socket.push(frame(message(current)));
    }

    /** Moves the current order (the one named, if any) from one of the given statuses to another. */
    private JsonObject move(BackendStub.Call call, int to, Integer... from) {
        JsonObject o = order(call.get("orderNo"));
        if (o != current) {
            throw new BackendStub.Fail(1, "订单已结束");
        }
        position(call.coord("lat"), call.coord("lng"));
        if (status() != to) {
            if (!Arrays.asList(from).contains(status())) {
                throw new BackendStub.Fail(1, "订单状态已变更，请刷新");
            }
            o.addProperty("status", to);
        }
        return o;
    }

    /** params: orderNo, highFee, stopFee, bridgeFee (yuan). */
    private JsonElement payment(BackendStub.Call call) {
        JsonObject o = order(call.get("orderNo"));
        if (o != current || (status() != 14 && status() != 19)) {
            throw new BackendStub.Fail(1, "当前订单不能发起收款");
        }
        for (String fee : new String[]{"highFee", "stopFee", "bridgeFee"}) {
            try {
                BigDecimal value = BackendStub.money(call.get(fee).isEmpty() ? "0" : call.get(fee));
                if (value.signum() < 0) {
                    throw new NumberFormatException();
                }
                o.addProperty(fee, value.toPlainString());
            } catch (NumberFormatException e) {
                throw new BackendStub.Fail(1, "附加费金额不正确");
            }
        }
        price(o);
        end(2);
        stub.wallet.earn(o);
        call.msg = "已发起收款，本单" + str(o, "total") + "元";
        return obj("msg", call.msg, "orderNo", str(o, "orderNo"), "total", str(o, "total"));
    }

    /** Ends the current order with a result (1 cancelled, 2 finished) and files it. */
    private void end(int result) {
        current.addProperty("result", result);
        current.remove("onBoard");
        history.add(0, current);
        current = null;
    }

    /** The named order (current or past); an empty number means the current one. */
    private JsonObject order(String orderNo) {
        if (current != null && (orderNo.isEmpty() || orderNo.equals(str(current, "orderNo")))) {
            return current;
        }
        JsonObject o = find(orderNo);
        if (o == null) {
            throw new BackendStub.Fail(1, "订单不存在");
        }
        return o;
    }

    private JsonObject find(String orderNo) {
        for (JsonObject o : history) {
            if (str(o, "orderNo").equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    // ---- positions and fares ----

    private void position(double lat, double lng) {
        if (lat == 0 && lng == 0) {
            return;
        }
        this.lat = lat;
        this.lng = lng;
        positions.add(new double[]{lat, lng});
        if (current != null && current.has("onBoard")) {
            track(lat, lng);
        }
    }

    private void track(double lat, double lng) {
        current.getAsJsonArray("gps").add(obj("lat", String.valueOf(lat), "lng", String.valueOf(lng)));
    }

    private static double km(JsonArray gps) {
        double sum = 0;
        for (int i = 1; i < gps.size(); i++) {
            JsonObject a = gps.get(i - 1).getAsJsonObject();
            JsonObject b = gps.get(i).getAsJsonObject();
            sum += km(Double.parseDouble(str(a, "lat")), Double.parseDouble(str(a, "lng")),
                    Double.parseDouble(str(b, "lat")), Double.parseDouble(str(b, "lng")));
        }
        return sum;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Fare = start fee + per-km fee over the driven track, plus the surcharges. */
    private void price(JsonObject o) {
        if (!o.has("gps")) {
            return;
        }
        JsonObject tariff = stub.seed.getAsJsonObject("tariff");
        BigDecimal km = BigDecimal.valueOf(km(o.getAsJsonArray("gps"))).setScale(1, RoundingMode.HALF_UP);
        BigDecimal start = BackendStub.money(str(tariff, "startFee"));
        BigDecimal mileage = km.multiply(new BigDecimal(str(tariff, "perKm"))).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = start.add(mileage);
        for (String fee : new String[]{"highFee", "stopFee", "bridgeFee"}) {
            total = total.add(new BigDecimal(o.has(fee) ? str(o, fee) : "0"));
        }
        o.addProperty("km", km.toPlainString());
        o.addProperty("startFee", start.toPlainString());
        o.addProperty("mileageFee", mileage.toPlainString());
        o.addProperty("total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private JsonArray feeLines(JsonObject o) {
        JsonArray lines = new JsonArray();
        String[][] names = {{"startFee", "起步价"}, {"mileageFee", "里程费"}, {"highFee", "高速费"}, {"stopFee", "停车费"}, {"bridgeFee", "路桥费"}};
        for (String[] n : names) {
            if (o.has(n[0]) && new BigDecimal(str(o, n[0])).signum() != 0) {
                String label = n[0].equals("mileageFee") ? n[1] + "（" + str(o, "km") + "公里）" : n[1];
                int fare = n[0].equals("startFee") || n[0].equals("mileageFee") ? 1 : 0;
                lines.add(obj("name", label, "money", str(o, n[0]) + "元", "isBlack", fare));
            }
        }
        return lines;
    }

    private JsonObject orderInfo(JsonObject o) {
        price(o);
        int result = o.has("result") ? o.get("result").getAsInt() : 0;
        return obj("orderNo", str(o, "orderNo"), "totalFee", o.has("total") ? str(o, "total") : "0.00",
                "resultsList", feeLines(o), "startAddress", str(o, "startAddress"), "endAddress", str(o, "endAddress"),
                "passengerPhone", str(o, "phone"), "avatarFileId", str(o, "avatar"), "isCarpool", 0, "isComment", 0,
                "star", "", "orderStatusStr", result == 1 ? "已取消" : result == 2 ? "已完成" : "待支付");
    }

    /** Order details for the order-info screen; orderStatus 0 in progress, 1 cancelled, 2 finished. */
    private JsonObject details(JsonObject o) {
        price(o);
        int result = o.has("result") ? o.get("result").getAsInt() : 0;
        return obj("orderNo", str(o, "orderNo"), "orderStatus", result, "totalCost", o.has("total") ? str(o, "total") : "0.00",
                "driverPhone", stub.account.phone(), "dateTime", str(o, "time"), "actualStartName", str(o, "startAddress"),
                "actualEndName", str(o, "endAddress"), "actualFlat", str(o, "startLat"), "actualFlng", str(o, "startLng"),
                "actualTlat", str(o, "endLat"), "actualTlng", str(o, "endLng"), "titleText", result == 1 ? "订单已取消" : "",
                "servicePhone", str(stub.seed, "servicePhone"), "gpsList", o.has("gps") ? o.getAsJsonArray("gps").deepCopy() : new JsonArray());
    }

    // ---- the order socket ----

    /** The order message for the app (the OrderMessage bean); o null: no order. */
    JsonObject message(JsonObject o) {
        JsonObject m = obj("orderNo", "", "orderStatus", 0, "msg", "", "driverToken", stub.account.token,
                "lat", String.valueOf(lat), "lng", String.valueOf(lng), "cancelCount", cancelCount);
        if (o == null) {
            return m;
        }
        int status = o.get("status").getAsInt();
        double toStart = lat == 0 && lng == 0 ? 0
                : km(lat, lng, Double.parseDouble(str(o, "startLat")), Double.parseDouble(str(o, "startLng")));
        double driven = o.has("gps") ? km(o.getAsJsonArray("gps")) : 0;
        double distance = status <= 5 ? toStart : driven;
        String phone = str(o, "phone");
        String[] texts = {
                "新订单，从" + str(o, "startAddress") + "到" + str(o, "endAddress"),
                "预约单，请出发去" + str(o, "startAddress") + "接乘客",
                "已到达上车点，请等待尾号" + phone.substring(phone.length() - 4) + "的乘客",
                "乘客已上车，请系好安全带",
                "已到达目的地，请确认费用",
                "乘客已取消订单"};
        int text = status == 4 ? 0 : status == 3 ? 1 : status == 5 ? 2 : status == 6 || status == 13 ? 3 : status == 10 ? 5 : 4;
        m.addProperty("orderNo", str(o, "orderNo"));
        m.addProperty("orderStatus", status);
        m.addProperty("msg", texts[text]);
        for (String key : new String[]{"startAddress", "startLat", "startLng", "endAddress", "endLat", "endLng", "phone", "userId", "time"}) {
            m.addProperty(key, str(o, key));
        }
        m.addProperty("tailNumber", phone.substring(phone.length() - 4));
        m.addProperty("userLat", str(o, "startLat"));
        m.addProperty("userLng", str(o, "startLng"));
        m.addProperty("avatarFileId", str(o, "avatar"));
        m.addProperty("orderTypeInt", o.get("orderTypeInt").getAsInt());
        m.addProperty("orderType", o.get("orderTypeInt").getAsInt() == 2 ? "预约单" : "实时单");
        m.addProperty("callVehType", "1");
        m.addProperty("vehType", "1");
        m.addProperty("isCarpool", 0);
        m.addProperty("isEvaluation", 0);
        m.addProperty("personNumber", 1);
        m.addProperty("reciprocalTime", 0);
        m.addProperty("distance", String.format("%.1f", distance));
        m.addProperty("distanceTime", String.valueOf(Math.round(distance * 2)));
        if (status == 4) {
            m.addProperty("arrivePrompt", String.format("距上车点%.1f公里，约%d分钟", toStart, Math.round(toStart * 2)));
        }
        if (o.has("gps")) {
            long minutes = o.has("onBoard") ? (System.currentTimeMillis() - o.get("onBoard").getAsLong()) / 60000 : o.get("minutes").getAsLong();
            m.addProperty("duration", String.valueOf(minutes));
            JsonObject priced = o.deepCopy();
            price(priced);
            m.addProperty("totalFee", str(priced, "total"));
        }
        for (String id : new String[]{"tid", "serviceId", "gpsId"}) {
            m.addProperty(id, o.has(id) ? o.get(id).getAsLong() : 0);
        }
        return m;
    }

    static JsonObject frame(JsonObject con) {
        return obj("code", 0, "method", "DRIVER_GET_ORDER_MESSAGE", "msg", "", "con", con);
    }

    /** Answers one frame of the app; null: no answer. */
    JsonObject onFrame(String method, JsonObject con) {
        switch (method) {
            case "ping":
                return obj("code", 0, "method", "ping", "msg", "SUCCESS", "con", new JsonObject());
            case "GD_LOCATION":
                if (!redisKey.isEmpty() && redisKey.equals(str(con, "key"))) {
                    position(con.get("lat").getAsDouble(), con.get("lng").getAsDouble());
                }
                return null;
            case "DRIVER_GET_ORDER_MESSAGE":
                return frame(message(current));
            default:
                return null;
        }
    }

    /** AMap's track-point upload, pointed here: {key, sid, tid, trid, points:[{location "lng,lat"}]}. */
    JsonObject trackUpload(byte[] body) {
        JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        int count = 0;
        if (current != null && current.has("gpsId") && current.get("gpsId").getAsLong() == req.get("trid").getAsLong()) {
            for (JsonElement p : req.getAsJsonArray("points")) {
                String[] at = str(p.getAsJsonObject(), "location").split(",");
                position(Double.parseDouble(at[1]), Double.parseDouble(at[0]));
                count++;
            }
        }
        return obj("errcode", 10000, "errmsg", "OK", "code", 0, "msg", "OK", "data", obj("accepted", count));
    }

    private static JsonArray arrayOf(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }
}
