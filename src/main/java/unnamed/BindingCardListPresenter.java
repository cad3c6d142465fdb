/*
 * Acts as BindingCardModel's listener, so loaded cards and load failures come back here and go on
 * to the view. Unbinding posts the bank id, shows the server message as a tip and then reloads the
 * list through the model.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.BindingCardList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bound-card list: loads the cards through BindingCardModel and unbinds one (UPDATEBANKBATCH),
 * then reloads the list.
 */
public class BindingCardListPresenter implements BindingCardModel.Listener {
    public final Context context;
    public final BindingCardListView view;
    public final BindingCardModel model;

    public BindingCardListPresenter(Context context, BindingCardListView view) {
        this.context = context;
        this.view = view;
        // The model is built with this presenter as its listener, after context and view are
        // already set.
        this.model = new BindingCardModel(context, this);
    }

    public void getCardList() {
        model.loadCards();
    }

    public void unbindCard(String bankId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankId", bankId);
        ApiRequests.post(context, ServerApi.Api.UPDATEBANKBATCH, params, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                view.showTip(JsonUtils.getMessage(response));
                getCardList();
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onErrorDetail(String message, String detail) {
                // Code 1 marks an unbind failure and onLoadFailed uses 0 for a list failure, so
                // the view can tell the two apart.
                view.showRequestError(1, message);
            }
        });
    }

    @Override
    public void onCardsLoaded(List<BindingCardList> list) {
        view.showCardList(list);
    }

    @Override
    public void onLoadFailed(String message) {
        view.showRequestError(0, message);
    }
}
