/*
 * Implemented by CodePresenterImpl; the result goes to a CodeView.
 */
package unnamed;

/**
 * Asks the server to send an SMS code; type "1" log in, "3" change phone, "5" bank card.
 */
public interface CodePresenter {

    void sendCode(String phone, String type);
}
