/*
 * Posts two list requests and hands the parsed answers to the BillView: the bill types of a tab
 * type, and one page of a month's bills filtered by type ids. Both use the inner BillCallback,
 * which turns a detailed error into a toast using the presenter's context.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.Bill;
import cn.dorrenor.sdcx.driver.bean.BillType;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Bills of a month (GETDRIVEBILL) and the bill types of a tab (GETBILLTYPE).
 */
public class BillPresenter {
    public final Context context;
    public final BillView view;

    public BillPresenter(Context context, BillView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchBillTypes(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        ApiRequests.post(context, ServerApi.Api.GETBILLTYPE, params, new BillCallback() {
            @Override
            public void onSuccess(String response) {
                view.showBillTypes(JsonUtils.parseList(response, BillType.class));
            }
        });
    }

    public void fetchBills(String yearMonth, String type, int[] typeIds, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("month", yearMonth);
        params.put("type", type);
        params.put("billTypes", typeIds);
        // Paging comes entirely from the caller; the presenter keeps no page state, so the
        // fragment must track which page comes next.
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiRequests.post(context, ServerApi.Api.GETDRIVEBILL, params, new BillCallback() {
            @Override
            public void onSuccess(String response) {
                view.showBill(JsonUtils.fromJson(response, Bill.class));
            }
        });
    }

    /**
     * A refused request is shown as a toast.
     */
    public abstract class BillCallback implements ApiRequests.Callback {
        /**
         * An inner, non-static class, so it can use the enclosing presenter's context; the
         * anonymous subclasses above supply only onSuccess.
         */
        @Override
        public void onError(String message) {
        }

        @Override
        public void onErrorDetail(String message, String detail) {
            ToastHelper.show(context, message);
        }
    }
}
