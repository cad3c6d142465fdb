/*
 * Part of the backend stand-in (see BackendStub): SMS codes, log-in and sessions, the driver's
 * data (user, vehicle, phone, avatar, status check), banners, service phone and app version.
 */
package backend;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi.Api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class AccountApi {
    private final BackendStub stub;
    private final Random random = new Random();
    JsonObject driver;
    /** The current session's token ("" when logged out); tokens it replaced get 209. */
    String token = "";
    final Set<String> replaced = new HashSet<>();
    final Map<String, String> codes = new HashMap<>();
    String blocked;

    AccountApi(BackendStub stub) {
        this.stub = stub;
    }

    void reset() {
        driver = stub.seed.getAsJsonObject("driver");
        token = "";
        replaced.clear();
        codes.clear();
        blocked = null;
    }

    String phone() {
        return str(driver, "phone");
    }

    void checkToken(String given) {
        if (!given.isEmpty() && given.equals(token)) {
            return;
        }
        if (replaced.contains(given)) {
            throw new BackendStub.Fail(209, "您的账号已在其他设备登录");
        }
        throw new BackendStub.Fail(208, "登录已失效，请重新登录");
    }

    String newSession() {
        if (!token.isEmpty()) {
            replaced.add(token);
        }
        token = Long.toHexString(random.nextLong() | Long.MIN_VALUE) + Long.toHexString(System.nanoTime());
        return token;
    }

    void register() {
        stub.route(Api.GET_SMS_CODE, false, this::smsCode);
        stub.route(Api.LOGIN, false, this::login);
        stub.route(Api.EXIT_LOGIN_URL, true, call -> {
            if (stub.orders.active()) {
                throw new BackendStub.Fail(1, "请完成行程后再退出登录");
            }
            stub.orders.offDuty();
            token = "";
            call.msg = "已退出登录";
            return JsonNull.INSTANCE;
        });
        // GET_DRIVER_INFO_URL has the same path
        stub.route(Api.GET_USER_INFO_URL, true, call -> obj("driverRegisterCityName", str(driver, "cityName"),
                "driverName", str(driver, "driverName"), "identityNumber", str(driver, "identityNumber"),
                "vehNo", str(driver, "vehNo"), "avatarFilePath", str(driver, "avatar"),
                "driverId", str(driver, "driverId"), "phone", phone()));
        stub.route(Api.GET_VEH_INFO_URL, true, call -> obj("vehNo", str(driver, "vehNo"),
                "color", str(driver, "color"), "seats", str(driver, "seats"), "carType", str(driver, "carType")));
        stub.route(Api.GET_CURRENT_PHONE_URL, true, call -> obj("driverPhone", phone()));
        stub.route(Api.UPDATE_PHONE_URL, true, call -> {
            String phone = BackendStub.digits(call.get("phone"));
            if (phone.isEmpty() || !call.get("code").equals(codes.get(phone))) {
                call.msg = "验证码错误";
                return obj("isSuccess", 0);
            }
            codes.remove(phone);
            driver.addProperty("phone", phone);
            call.msg = "手机号修改成功";
            return obj("isSuccess", 1, "driverPhone", phone);
        });
        stub.route(Api.UPLOAD_USER_HEAD_URL, true, call -> {
            if (call.file == null || call.file.length == 0) {
                throw new BackendStub.Fail(1, "请选择头像图片");
            }
            String name = "avatar-" + (++stub.seq) + ".png";
            stub.files.put(name, call.file);
            driver.addProperty("avatar", stub.baseUrl + "/files/" + name);
            call.msg = "头像上传成功";
            return obj("avatarFilePath", str(driver, "avatar"));
        });
        stub.route(Api.CHECK_ORDER_STATUS_URL, true, call -> {
            JsonArray errors = new JsonArray();
            if (blocked != null) {
                errors.add(obj("errInfo", blocked));
            }
            if (str(driver, "vehNo").isEmpty()) {
                errors.add(obj("errInfo", "未绑定车辆"));
            }
            return obj("scope", errors.size() == 0 ? 1 : 0, "errInfo", errors);
        });
        stub.route(Api.GET_SERVICE_PHONE, false, call -> obj("servicePhone", str(stub.seed, "servicePhone")));
        stub.route(Api.CHECK_VERSION_UPDATE, false, this::version);
        stub.route(Api.GET_BANNER_LIST_URL, false, call -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : BackendStub.list(stub.seed, "banners")) {
                JsonObject banner = b.deepCopy();
                banner.addProperty("pictureUrl", stub.url(str(b, "pictureUrl")));
                banner.addProperty("href", stub.url(str(b, "href")));
                out.add(banner);
            }
            return out;
        });
    }

    /** params: phone, type ("1" log-in, "3" new phone, "5" bank card's reserved phone). */
    private JsonElement smsCode(BackendStub.Call call) {
        String phone = BackendStub.digits(call.get("phone"));
        if (!phone.matches("1\\d{10}")) {
            throw new BackendStub.Fail(1, "请输入正确的手机号");
        }
        if (call.get("type").equals("3") && phone.equals(phone())) {
            throw new BackendStub.Fail(1, "新手机号不能与当前手机号相同");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        // Here the code is only printed to standard output and kept in codes; no text message is
        // sent to the phone. Tests read it through BackendStub.smsCode, and a shell reads it
        // through GET /admin/sms.
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        call.msg = "验证码已发送";
        return JsonNull.INSTANCE;
    }

    /** params: phone, code. */
    private JsonElement login(BackendStub.Call call) {
        String phone = BackendStub.digits(call.get("phone"));
        if (phone.isEmpty() || !call.get("code").equals(codes.get(phone))) {
            throw new BackendStub.Fail(1, "验证码错误");
        }
        codes.remove(phone);
        if (!phone.equals(phone())) {
            call.msg = "该手机号尚未注册司机";
            return obj("token", "", "phone", phone, "pushAlias", "", "accountStatus", "0");
        }
        call.msg = "登录成功";
        return obj("token", newSession(), "phone", phone, "pushAlias", str(driver, "pushAlias"), "accountStatus", "1");
    }

    /** The client's version code: param versionCode, else header appCode "Android:<code>". */
    private JsonElement version(BackendStub.Call call) {
        JsonObject v = stub.seed.getAsJsonObject("appVersion");
        String code = call.get("versionCode");
        if (code.isEmpty() && call.header("appCode").contains(":")) {
            code = call.header("appCode").substring(call.header("appCode").indexOf(':') + 1);
        }
        int client;
        try {
            client = Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            client = Integer.MAX_VALUE;
        }
        boolean update = client < v.get("versionCode").getAsInt();
        JsonArray remarks = new JsonArray();
        for (JsonElement r : v.getAsJsonArray("remarks")) {
            remarks.add(obj("remark", r.getAsString()));
        }
        return obj("isUpdate", update ? 1 : 0, "isForceUpdate", update ? v.get("isForceUpdate").getAsInt() : 0,
                "serverUrl", stub.url(str(v, "serverUrl")), "imageUrl", stub.url(str(v, "imageUrl")),
                "version", str(v, "version"), "remarkList", remarks);
    }

    // ---- JSON helpers used by every area ----

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else if (v != null) {
                o.addProperty(key, String.valueOf(v));
            }
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
