/*
 * Turns tab and page requests into GET_MESSAGE_LSIT posts and hands each answer to the view. Both
 * load methods end in request, which sends messageType, page and pageSize. The presenter is its
 * own ApiRequests callback, so one parsed Message, or one error text, reaches both method pairs of
 * MessageView.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.Message;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a message tab (GET_MESSAGE_LSIT), PAGE_ROWS messages a page.
 */
public class MessagePresenterImpl implements MessagePresenter, ApiRequests.Callback {
    public static final int PAGE_ROWS = 10;
    public final Context context;
    public final MessageView view;

    public MessagePresenterImpl(Context context, MessageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadMessages(int type, int page) {
        request(type, page, PAGE_ROWS);
    }

    @Override
    public void loadEventMessages(int page, int pageSize) {
        // The event tab fixes type 1 and scales pages to rows: a pageSize of 2 gives 20 rows.
        request(1, page, pageSize * PAGE_ROWS);
    }

    public void request(int type, int page, int rows) {
        Map<String, Object> params = new HashMap<>();
        params.put("messageType", type);
        params.put("page", page);
        params.put("pageSize", rows);
        ApiRequests.post(context, ServerApi.Api.GET_MESSAGE_LSIT, params, this);
    }

    @Override
    public void onSuccess(String response) {
        Message message = JsonUtils.fromJson(response, Message.class);
        view.onMessageLoaded(message);
        view.showMessages(message);
    }

    @Override
    public void onError(String message) {
        // A plain error reuses the message as its detail.
        onErrorDetail(message, message);
    }

    @Override
    public void onErrorDetail(String message, String detail) {
        view.onLoadFailed(message);
        view.showError(message);
    }
}
