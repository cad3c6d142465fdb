/*
 * Sends one page request with the paging and filter values as given and parses the answer as a
 * list of WithdrwaList for the view. The presenter is its own callback, so every request reports
 * through the same three methods and the view cannot tell which page a result belongs to.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.WithdrwaList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of withdrawal records (GET_CASHWITHDRAWLRECORD).
 */
public class WithdrawListPresenter implements ApiRequests.Callback {
    public final Context context;
    public final WithdrawListView view;

    public WithdrawListPresenter(Context context, WithdrawListView view) {
        this.context = context;
        this.view = view;
    }

    public void loadWithdrawList(int page, int pageSize, String type, String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // type, startTime and endTime are put in even when null, as keys with null values.
        params.put("type", type);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        ApiRequests.post(context, ServerApi.Api.GET_CASHWITHDRAWLRECORD, params, this);
    }

    @Override
    public void onSuccess(String response) {
        // Every page, the first as well as later ones, arrives through this one method.
        view.onWithdrawListLoaded(JsonUtils.parseList(response, WithdrwaList.class));
    }

    @Override
    public void onError(String message) {
        view.onLoadError(message);
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        view.onLoadError(message);
    }
}
