/*
 * Screen callbacks for the bound-card list: the cards, a request error with its code, and a tip.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.BindingCardList;

import java.util.List;

/**
 * View of the bound-card list.
 */
public interface BindingCardListView {
    void showCardList(List<BindingCardList> list);

    void showRequestError(int code, String message);

    void showTip(String msg);
}
