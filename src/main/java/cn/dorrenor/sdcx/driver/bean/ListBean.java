/*
 * Wraps a list of SecondMessageListBean items in a single data field; the getter returns that same
 * list, or null if it was never set.
 */
package cn.dorrenor.sdcx.driver.bean;

import java.util.List;

public class ListBean {

    public List<SecondMessageListBean> data;

    public List<SecondMessageListBean> getData() {
        return data;
    }

    public void setData(List<SecondMessageListBean> data) {
        this.data = data;
    }
}
