/*
 * Adds removal of one message row, by position, to DriverHomeView.
 */
package unnamed;

/**
 * 首页：DriverHomeView 之外还能移除一条已读消息
 */
public interface QuickOrderView extends DriverHomeView {

    void removeMsg(int position);
}
