/*
 * Posts the card-list request with no parameters. CardListCallback then delivers the parsed cards
 * or an error message to the Listener given at construction.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.BindingCardList;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.List;

/**
 * Loads the driver's bound cards (MYCARD); CardListCallback hands the answer to the listener.
 */
public class BindingCardModel {
    public final Context context;
    public final Listener listener;

    public BindingCardModel(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Static accessor so CardListCallback can reach the listener of the model it holds.
     */
    public static Listener getListener(BindingCardModel model) {
        return model.listener;
    }

    public void loadCards() {
        ApiRequests.post(context, ServerApi.Api.MYCARD, new CardListCallback(this));
    }

    public interface Listener {
        void onCardsLoaded(List<BindingCardList> list);

        void onLoadFailed(String message);
    }
}
