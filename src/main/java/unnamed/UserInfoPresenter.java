/*
 * Contract for loading the driver's info and uploading a new avatar file.
 */
package unnamed;

import java.io.File;

/**
 * The driver's info and avatar.
 */
public interface UserInfoPresenter {

    void loadUserInfo();

    void uploadAvatar(File file);
}
