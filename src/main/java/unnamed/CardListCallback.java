/*
 * Success parses the JSON into BindingCardList objects and passes them to onCardsLoaded. The
 * detailed error passes its first argument to onLoadFailed. In both cases the listener is read
 * through the model's static accessor when the answer arrives.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.BindingCardList;

/**
 * Forwards card-list results to the listener held by the given BindingCardModel.
 */
public class CardListCallback implements ApiRequests.Callback {

    /**
     * 关联的对象
     */
    public final BindingCardModel model;

    /**
     * 构造器
     */
    public CardListCallback(BindingCardModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(String json) {
        BindingCardModel.getListener(this.model).onCardsLoaded(JsonUtils.parseList(json, BindingCardList.class));
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onErrorDetail(String code, String msg) {
        // Only this detailed error path notifies the listener, passing just the code; onError and
        // onFinish do nothing.
        BindingCardModel.getListener(this.model).onLoadFailed(code);
    }

    @Override
    public void onFinish(String deviceId) {
    }
}
