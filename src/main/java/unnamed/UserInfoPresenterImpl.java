/*
 * Talks to the server for the user info screen. Loading parses the reply into UserInfo and hands
 * it to the view. A successful avatar upload shows the server's message and then loads the info
 * again, so the view gets fresh data. Failures that carry detail appear as view messages.
 */
package unnamed;

import android.content.Context;

import cn.dorrenor.sdcx.driver.bean.UserInfo;
import cn.dorrenor.sdcx.driver.ui.common.ServerApi;

import java.io.File;

/**
 * Loads the driver's info (GET_USER_INFO_URL) and uploads a new avatar (UPLOAD_USER_HEAD_URL),
 * after which the info is loaded again.
 */
public class UserInfoPresenterImpl implements UserInfoPresenter {

    public final Context context;
    public final UserInfoView view;

    public UserInfoPresenterImpl(Context context, UserInfoView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        ApiRequests.get(context, ServerApi.Api.GET_USER_INFO_URL, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                // The whole response body is parsed into UserInfo before it reaches the view.
                view.showUserInfo(JsonUtils.fromJson(response, UserInfo.class));
            }

            // A failure without detail is silent for the info load.
            @Override
            public void onError(String response) {
            }

            @Override
            public void onErrorDetail(String message, String response) {
                view.showMessage(message);
            }
        });
    }

    @Override
    public void uploadAvatar(File file) {
        // Shown here and dismissed in every callback, including onFinish, so each outcome of the
        // upload closes it.
        LoadingDialogHelper.show(context);
        ApiRequests.upload(context, ServerApi.Api.UPLOAD_USER_HEAD_URL, file, new ApiRequests.Callback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialogHelper.dismiss();
                view.showMessage(JsonUtils.getMessage(response));
                // Reloads so the view shows the user info as the server now has it.
                loadUserInfo();
            }

            @Override
            public void onError(String response) {
                LoadingDialogHelper.dismiss();
            }

            @Override
            public void onErrorDetail(String message, String response) {
                LoadingDialogHelper.dismiss();
                view.showMessage(message);
            }

            @Override
            public void onFinish(String api) {
                LoadingDialogHelper.dismiss();
            }
        });
    }
}
