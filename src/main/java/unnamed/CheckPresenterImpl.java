/*
 * Runs the self-check as one GET with no parameters; the reply arrives later in
 * AccountCheckCallback, which holds only this presenter and reaches the screen through getView.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

/**
 * The self-check's presenter: the account status check through
 * CHECK_ORDER_STATUS_URL, answered by AccountCheckCallback.
 */
public class CheckPresenterImpl implements CheckPresenter {

    public final Context context;
    public final CheckView view;

    public CheckPresenterImpl(Context context, CheckView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Static accessor the callback uses to report to the view.
     */
    public static CheckView getView(CheckPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void checkAccount() {
        ApiRequests.get(context, ServerApi.Api.CHECK_ORDER_STATUS_URL, new AccountCheckCallback(this));
    }
}
