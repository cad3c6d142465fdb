package unnamed;

import cn.dorrenor.sdcx.driver.ui.fragment.EventMsgFragment;

public class FragmentEventCallback implements FragmentEventListener {
    public final EventMsgFragment fragment;

    public FragmentEventCallback(EventMsgFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each event enlarges the page size, then reloads with the current page and the new size.
     */
    @Override
    public void onEvent(Event event) {
        EventMsgFragment.incrementPageSize(fragment);
        EventMsgFragment.getPresenter(fragment).loadEventMessages(EventMsgFragment.getPage(fragment), EventMsgFragment.getPageSize(fragment));
    }
}
