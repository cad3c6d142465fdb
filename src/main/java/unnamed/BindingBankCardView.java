/*
 * Callbacks the bind-card presenter uses for user info, errors and sent codes.
 */
package unnamed;

/**
 * View of the bind-card screen.
 */
public interface BindingBankCardView {
    void showUserInfo(String name, String idCard);

    void showError(int code, String message);

    void onCodeSent(String phone);
}
