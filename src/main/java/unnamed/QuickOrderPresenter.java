/*
 * Home-screen requests for the driver: banners, home data, going on and off duty, and paged
 * messages with deletion.
 */
package unnamed;

/**
 * 首页司机操作：轮播、首页数据、出车、收车、首页消息
 */
public interface QuickOrderPresenter {

    void loadBanners();

    void loadHomeData();

    void startReceipt(double lat, double lng, String address);

    void endReceipt(String vehicleKey, double lat, double lng, String address);

    void loadMessages(int currentPage);

    void deleteMessage(Object id, int position);
}
