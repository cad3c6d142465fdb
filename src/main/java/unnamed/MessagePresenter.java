package unnamed;

/**
 * Presenter of the message tabs.
 */
public interface MessagePresenter {
    /**
     * One page of a tab's messages; type 0 is the system tab, 1 the event tab.
     */
    void loadMessages(int type, int page);

    /**
     * The event tab's messages from page on, pageSize pages at once.
     */
    void loadEventMessages(int page, int pageSize);
}
