/*
 * Holds one banner entry: an int id, a link string, a picture id, a picture URL and a title. Each
 * accessor reads or writes the public field of the same name and does nothing else, so the fields
 * and the accessors are interchangeable.
 */
package cn.dorrenor.sdcx.driver.bean;

public class Banner {

    public int bannerId;
    public String href;
    /**
     * Stored as long while bannerId is an int, so a picture id above 2147483647 still fits here
     * without overflow.
     */
    public long pictureId;
    public String pictureUrl;
    public String title;

    public int getBannerId() {
        return bannerId;
    }

    public String getHref() {
        return href;
    }

    public long getPictureId() {
        return pictureId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
