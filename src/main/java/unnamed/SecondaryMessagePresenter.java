/*
 * The contract for loading one page of a message category's list.
 */
package unnamed;

/**
 * Presenter of one message category's list.
 */
public interface SecondaryMessagePresenter {
    void loadMessages(int messageType, int pageNum);
}
