/*
 * Receives the settings presenter's logout success or its error message.
 */
package unnamed;

/**
 * View of the settings screen.
 */
public interface SettingView {

    void onLogoutSuccess();

    void onErrorMessage(String message);
}
