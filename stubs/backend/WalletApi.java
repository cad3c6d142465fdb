/*
 * Part of the backend stand-in (see BackendStub): the wallet, withdrawals and their audit, bank
 * cards (bind, list, unbind, supported banks) and bills by month and type.
 */
package backend;

import static backend.AccountApi.obj;
import static backend.AccountApi.str;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi.Api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {
    private static final int WITHDRAWAL_BILL = 3;
    private static final int ORDER_BILL = 1;

    private final BackendStub stub;
    /** The withdrawable balance; frozen money is not withdrawable. */
    BigDecimal cash;
    private BigDecimal frozen;
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> bills = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();

    WalletApi(BackendStub stub) {
        this.stub = stub;
    }

    void reset() {
        JsonObject w = stub.seed.getAsJsonObject("wallet");
        cash = BackendStub.money(str(w, "cash"));
        frozen = BackendStub.money(str(w, "frozen"));
        cards.clear();
        for (JsonObject c : BackendStub.list(stub.seed, "cards")) {
            c.addProperty("bankId", "K" + (++stub.seq));
            cards.add(c);
        }
        bills.clear();
        for (JsonObject b : BackendStub.list(stub.seed, "bills")) {
            b.addProperty("time", BackendStub.seedTime(b));
            bill(b);
        }
        for (JsonObject o : stub.orders.history) {
            if (o.get("result").getAsInt() == 2) {
                earnedAt(o, str(o, "time"));
            }
        }
        withdrawals.clear();
    }

    private JsonObject bank(String id) {
        for (JsonObject b : BackendStub.list(stub.seed, "banks")) {
            if (str(b, "id").equals(id)) {
                return b;
            }
        }
        return new JsonObject();
    }

    private JsonObject billType(int value) {
        for (JsonObject t : BackendStub.list(stub.seed, "billTypes")) {
            if (t.get("value").getAsInt() == value) {
                return t;
            }
        }
        throw new IllegalStateException("no bill type " + value);
    }

    private static String masked(JsonObject card) {
        String number = str(card, "cardNumber");
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /** Files a bill {billType, amount, time, orderNo?}, newest first. */
    private void bill(JsonObject b) {
        b.addProperty("billId", "B" + (++stub.seq));
        b.addProperty("kind", str(billType(b.get("billType").getAsInt()), "kind"));
        bills.add(b);
        bills.sort((x, y) -> str(y, "time").compareTo(str(x, "time")));
    }

    private void earnedAt(JsonObject order, String time) {
        bill(obj("billType", ORDER_BILL, "amount", str(order, "total"), "time", time, "orderNo", str(order, "orderNo")));
    }

    /** A finished order's fare goes to the balance. */
    void earn(JsonObject order) {
        cash = cash.add(new BigDecimal(str(order, "total")));
        earnedAt(order, BackendStub.now());
    }

    void settle(String cashId, boolean paid) {
        JsonObject w = withdrawal(cashId);
        if (w.get("status").getAsInt() != 0) {
            throw new BackendStub.Fail(1, "该提现已处理");
        }
        w.addProperty("status", paid ? 2 : 3);
        w.addProperty("settled", BackendStub.now());
        if (!paid) {
            cash = cash.add(new BigDecimal(str(w, "amount")));
        }
    }

    private JsonObject withdrawal(String cashId) {
        for (JsonObject w : withdrawals) {
            if (str(w, "cashId").equals(cashId)) {
                return w;
            }
        }
        throw new BackendStub.Fail(1, "查询错误");
    }

    void register() {
        stub.route(Api.DRIVER_WALLET_INFO, true, call -> {
            JsonObject w = stub.seed.getAsJsonObject("wallet");
            JsonObject card = cards.isEmpty() ? null : cards.get(0);
            return obj("walletBalance", cash.add(frozen).toPlainString(), "frozenBalance", frozen.toPlainString(),
                    "cashBalance", cash.toPlainString(), "walletConfigComment", str(w, "walletConfigComment"),
                    "feezeConfigComment", str(w, "feezeConfigComment"), "bankCardStatus", card == null ? "0" : "1",
                    "bankCardNumber", card == null ? "" : masked(card),
                    "bankIcon", card == null ? "" : stub.url(str(bank(str(card, "bank")), "icon")));
        });
        stub.route(Api.GET_WITHDRAW_DATA, true, call -> {
            JsonObject card = cards.isEmpty() ? null : cards.get(0);
            JsonObject bank = card == null ? new JsonObject() : bank(str(card, "bank"));
            return obj("name", str(stub.account.driver, "driverName"), "bank", str(bank, "bank"),
                    "bankCardNumber", card == null ? "" : masked(card), "cashWithdrawalBalance", cash.toPlainString(),
                    "cashConfigComment", str(stub.seed.getAsJsonObject("wallet"), "cashConfigComment"),
                    "icon", card == null ? "" : stub.url(str(bank, "icon")));
        });
        stub.route(Api.BALANCE_WITHDRAW, true, this::withdraw);
        stub.route(Api.GET_CASHWITHDRAWLRECORD, true, call -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : BackendStub.page(withdrawals, call.num("page", 0), call.num("pageSize", 10), 0)) {
                out.add(obj("cashId", str(w, "cashId"), "amount", str(w, "amount"), "date", str(w, "time"),
                        "label", statusText(w), "text", "提现到" + str(w, "bank") + "(" + str(w, "tail") + ")",
                        "cashStatus", w.get("status").getAsInt()));
            }
            return out;
        });
        stub.route(Api.GET_CASHWITHDRAWAINFO, true, call -> details(withdrawal(call.get("cashId"))));
        stub.route(Api.CHECKBANCARDBINDSTATUS, true, call -> new JsonPrimitive(cards.isEmpty() ? 0 : 1));
        stub.route(Api.GETDRIVERNAMEANDIDENTIY, true, call -> obj("name", str(stub.account.driver, "driverName"),
                "identityNumber", str(stub.account.driver, "identityNumber")));
        stub.route(Api.BIND_BANK_CARD, true, this::bind);
        stub.route(Api.UNITEBINDCARD, true, this::bind);
        stub.route(Api.MYCARD, true, call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : cards) {
                JsonObject bank = bank(str(c, "bank"));
                out.add(obj("bankId", str(c, "bankId"), "bankNumber", masked(c), "bankStr", str(bank, "bank"),
                        "bankIcon", stub.url(str(bank, "icon")), "bankgroundBank", stub.url(str(bank, "background")),
                        "cardType", str(c, "cardType"), "issuingPlace", str(c, "issuingPlace")));
            }
            return out;
        });
        stub.route(Api.UPDATEBANKBATCH, true, call -> {
            if (!cards.removeIf(c -> str(c, "bankId").equals(call.get("bankId")))) {
                throw new BackendStub.Fail(1, "银行卡不存在");
            }
            call.msg = "解绑成功";
            return JsonNull.INSTANCE;
        });
        stub.route(Api.GETBANK, true, call -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : BackendStub.list(stub.seed, "banks")) {
                out.add(obj("bank", str(b, "bank"), "bank_card_id", str(b, "id"), "icon", stub.url(str(b, "icon"))));
            }
            return out;
        });
        stub.route(Api.GETDRIVEBILL, true, this::monthBills);
        stub.route(Api.GETBILLTYPE, true, call -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : BackendStub.list(stub.seed, "billTypes")) {
                if (call.get("type").isEmpty() || call.get("type").equals(str(t, "kind"))) {
                    out.add(obj("label", str(t, "label"), "value", t.get("value").getAsInt(), "checked", false));
                }
            }
            return out;
        });
        stub.route(Api.GETDRIVERBILLINFO, true, call -> {
            for (JsonObject b : bills) {
                if (str(b, "billId").equals(call.get("billId"))) {
                    JsonArray rows = new JsonArray();
                    rows.add(obj("descText", "类型", "value", str(billType(b.get("billType").getAsInt()), "label")));
                    rows.add(obj("descText", "时间", "value", str(b, "time")));
                    rows.add(obj("descText", "流水号", "value", str(b, "billId")));
                    if (b.has("orderNo")) {
                        rows.add(obj("descText", "订单号", "value", str(b, "orderNo")));
                    }
                    return obj("amount", str(b, "amount"), "billType", str(b, "kind"), "orderNo", str(b, "orderNo"),
                            "oaDriverBillInfoVOList", rows);
                }
            }
            throw new BackendStub.Fail(1, "账单不存在");
        });
    }

    /** params: amount (yuan). */
    private JsonElement withdraw(BackendStub.Call call) {
        BigDecimal amount;
        try {
            amount = BackendStub.money(call.get("amount"));
        } catch (NumberFormatException e) {
            throw new BackendStub.Fail(1, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0) {
            throw new BackendStub.Fail(1, "请输入正确的提现金额");
        }
        if (amount.compareTo(cash) > 0) {
            throw new BackendStub.Fail(1, "可提现余额不足");
        }
        if (cards.isEmpty()) {
            throw new BackendStub.Fail(1, "请先绑定银行卡");
        }
        JsonObject card = cards.get(0);
        String number = str(card, "cardNumber");
        JsonObject w = obj("cashId", "C" + (++stub.seq), "amount", amount.toPlainString(), "time", BackendStub.now(),
                "status", 0, "bank", str(bank(str(card, "bank")), "bank"), "tail", number.substring(number.length() - 4));
        withdrawals.add(0, w);
        cash = cash.subtract(amount);
        bill(obj("billType", WITHDRAWAL_BILL, "amount", amount.toPlainString(), "time", str(w, "time")));
        call.msg = "提现申请已提交";
        return obj("cashId", str(w, "cashId"), "amount", str(w, "amount"), "cashBalance", cash.toPlainString(),
                "title", "提现申请已提交", "content", "预计1-3个工作日到账");
    }

    private static String statusText(JsonObject w) {
        int status = w.get("status").getAsInt();
        return status == 2 ? "已到账" : status == 3 ? "审核未通过，已退回余额" : "审核中";
    }

    /** The audit: submitted, reviewed, paid; a step's status is 1 done, 0 waiting, 2 refused. */
    private JsonObject details(JsonObject w) {
        int status = w.get("status").getAsInt();
        JsonArray steps = new JsonArray();
        steps.add(obj("descText", "提交申请", "status", 1, "value", str(w, "time")));
        steps.add(obj("descText", status == 3 ? "审核未通过" : "平台审核", "status", status == 0 ? 0 : status == 3 ? 2 : 1,
                "value", status == 0 ? "审核中" : str(w, "settled")));
        steps.add(obj("descText", "到账", "status", status == 2 ? 1 : 0, "value", status == 2 ? str(w, "settled") : ""));
        JsonArray fields = new JsonArray();
        fields.add(obj("descText", "到账账户", "value", str(w, "bank") + "(" + str(w, "tail") + ")"));
        fields.add(obj("descText", "提现金额", "value", str(w, "amount") + "元"));
        fields.add(obj("descText", "申请时间", "value", str(w, "time")));
        fields.add(obj("descText", "提现单号", "value", str(w, "cashId")));
        return obj("amount", str(w, "amount"), "status", status == 0 || status == 3 ? 1 : 2, "statusText", statusText(w),
                "oaDriverStatusList", steps, "oaDriverInfoFiledVOList", fields);
    }

    /** params: bankCardNumber, reservedPhone, code (the SMS code sent to it), issuingPlace. */
    private JsonElement bind(BackendStub.Call call) {
        String number = BackendStub.digits(call.get("bankCardNumber"));
        if (!number.matches("\\d{15,19}")) {
            throw new BackendStub.Fail(1, "银行卡号格式不正确");
        }
        String bankId = null;
        for (JsonObject b : BackendStub.list(stub.seed, "banks")) {
            if (number.startsWith(str(b, "bin"))) {
                bankId = str(b, "id");
            }
        }
        if (bankId == null) {
            throw new BackendStub.Fail(1, "暂不支持该银行的银行卡");
        }
        for (JsonObject c : cards) {
            if (str(c, "cardNumber").equals(number)) {
                throw new BackendStub.Fail(1, "该银行卡已绑定");
            }
        }
        String phone = BackendStub.digits(call.get("reservedPhone"));
        if (phone.isEmpty() || !call.get("code").equals(stub.account.codes.get(phone))) {
            throw new BackendStub.Fail(1, "验证码错误");
        }
        stub.account.codes.remove(phone);
        JsonObject card = obj("bankId", "K" + (++stub.seq), "cardNumber", number, "bank", bankId, "cardType", "储蓄卡",
                "issuingPlace", call.get("issuingPlace"), "reservedPhone", phone);
        cards.add(card);
        call.msg = "绑定成功";
        return obj("bankId", str(card, "bankId"));
    }

    /** params: month (yyyy-MM, default this month), type ("" all, "0" income, "1" spending),
     *  billTypes (bill type values, "1,3" or a JSON array; empty: all), page (from 1), pageSize (days). */
    private JsonElement monthBills(BackendStub.Call call) {
        String month = call.get("month").isEmpty() ? YearMonth.now().toString() : call.get("month");
        String types = call.get("billTypes").replaceAll("[\\[\\]\\s\"]", "");
        List<String> wanted = types.isEmpty() ? null : List.of(types.split(","));
        BigDecimal income = BigDecimal.ZERO.setScale(2);
        BigDecimal expend = BigDecimal.ZERO.setScale(2);
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject b : bills) {
            if (!str(b, "time").startsWith(month) || !(call.get("type").isEmpty() || call.get("type").equals(str(b, "kind")))
                    || (wanted != null && !wanted.contains(str(b, "billType")))) {
                continue;
            }
            BigDecimal amount = new BigDecimal(str(b, "amount"));
            if (str(b, "kind").equals("0")) {
                income = income.add(amount);
            } else {
                expend = expend.add(amount);
            }
            days.computeIfAbsent(str(b, "time").substring(0, 10), k -> new ArrayList<>()).add(b);
        }
        JsonArray groups = new JsonArray();
        List<String> dates = new ArrayList<>(days.keySet());
        for (String date : BackendStub.page(dates, call.num("page", 1), call.num("pageSize", 3), 1)) {
            JsonArray elements = new JsonArray();
            BigDecimal net = BigDecimal.ZERO.setScale(2);
            for (JsonObject b : days.get(date)) {
                boolean in = str(b, "kind").equals("0");
                net = in ? net.add(new BigDecimal(str(b, "amount"))) : net.subtract(new BigDecimal(str(b, "amount")));
                elements.add(obj("billId", str(b, "billId"), "amount", str(b, "amount"), "type", str(b, "kind"),
                        "desc", str(billType(b.get("billType").getAsInt()), "label"), "time", str(b, "time").substring(11),
                        "identifition", ""));
            }
            groups.add(obj("date", date, "dailyAmount", net.toPlainString(), "identifition", "", "elements", elements));
        }
        return obj("income", income.toPlainString(), "expend", expend.toPlainString(), "groups", groups);
    }
}
