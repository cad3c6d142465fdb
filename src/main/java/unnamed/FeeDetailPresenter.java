/*
 * Implemented by FeeDetailPresenterImpl; the breakdown goes to FeeDetailView.
 */
package unnamed;

public interface FeeDetailPresenter {
    void getFeeDetail(String orderNo);
}
