package unnamed;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * OkGo's StringCallback under the names the app uses: onResponse for an answer, onFailure for a
 * failed request.
 */
public abstract class ResponseCallback extends StringCallback {

    @Override
    public void onSuccess(Response<String> response) {
        onResponse(response);
    }

    @Override
    public void onError(Response<String> response) {
        onFailure(response);
    }

    public abstract void onResponse(Response<String> response);

    public void onFailure(Response<String> response) {
        super.onError(response);
    }
}
