/*
 * Shows a loading dialog and then posts the bill id to the bill-detail endpoint.
 * BillDetailsCallback handles the answer and reaches this presenter's view and context through the
 * static getters.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one bill (GETDRIVERBILLINFO); BillDetailsCallback hands it to the view.
 */
public class BillDetailsPresenter {
    public final Context context;
    public final BillDetailsView view;

    public BillDetailsPresenter(Context context, BillDetailsView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Static accessors let the separate callback class read the fields of the presenter it was
     * given.
     */
    public static BillDetailsView getView(BillDetailsPresenter presenter) {
        return presenter.view;
    }

    public static Context getContext(BillDetailsPresenter presenter) {
        return presenter.context;
    }

    public void loadBillDetails(String billId) {
        LoadingDialogHelper.show(context);
        Map<String, Object> params = new HashMap<>();
        params.put("billId", billId);
        ApiRequests.post(context, ServerApi.Api.GETDRIVERBILLINFO, params, new BillDetailsCallback(this));
    }
}
