/*
 * Posts the category and the page number (under the key "page") to the server, parses the answer
 * into a ListBean and hands it to the view. It is its own request callback, so each load reports
 * back through onSuccess or one of the error methods.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.ListBean;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a message category's messages by day (GET_SECONDARY_MSG_LIST).
 */
public class SecondaryMessagePresenterImpl implements SecondaryMessagePresenter, ApiRequests.Callback {
    public final Context context;
    public final SecondaryMessageView view;

    public SecondaryMessagePresenterImpl(Context context, SecondaryMessageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadMessages(int messageType, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageType", messageType);
        params.put("page", pageNum);
        ApiRequests.post(context, ServerApi.Api.GET_SECONDARY_MSG_LIST, params, this);
    }

    @Override
    public void onSuccess(String response) {
        view.onMessageListLoaded(JsonUtils.fromJson(response, ListBean.class));
    }

    @Override
    public void onError(String message) {
        // Both error paths end in onLoadFailed with the short message.
        view.onLoadFailed(message);
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        // The detail is dropped; the view gets only the message.
        view.onLoadFailed(message);
    }
}
