/*
 * Implementations report the result through WebPageView.updateServicePhone.
 */
package unnamed;

/**
 * Loads the service hotline for the web page screen.
 */
public interface WebViewPresenter {

    void loadServicePhone();
}
