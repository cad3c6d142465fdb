/*
 * Screen side of the user info flow: shows parsed info or a message.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.UserInfo;

/**
 * View of the user info screen.
 */
public interface UserInfoView {

    void showUserInfo(UserInfo userInfo);

    void showMessage(String message);
}
