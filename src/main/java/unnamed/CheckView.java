/*
 * showAccountError carries a message to display; showAccountOk carries none.
 */
package unnamed;

/**
 * View of the self-check screen: the account check's result.
 */
public interface CheckView {

    void showAccountOk();

    void showAccountError(String message);
}
