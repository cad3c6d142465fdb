/*
 * Adapts a message to the list library's sectioned, multi-type rows: one constructor builds a
 * header row from its text, the other wraps a message together with an item type.
 */
package cn.dorrenor.sdcx.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * A row of the sectioned message list: a header with the time, or a message of item type 1.
 */
public class SectionMultipleItem extends SectionMultiEntity<SecondMessageListBean.OaSysMessagePutMapsBean> implements MultiItemEntity {

    public int itemType;
    public SecondMessageListBean.OaSysMessagePutMapsBean msg;

    /**
     * A header row leaves itemType at 0 and msg null.
     */
    public SectionMultipleItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * The message goes to super and is also kept in msg, which getMsg returns.
     */
    public SectionMultipleItem(int itemType, SecondMessageListBean.OaSysMessagePutMapsBean msg) {
        super(msg);
        this.itemType = itemType;
        this.msg = msg;
    }

    public String getHeader() {
        return header;
    }

    public SecondMessageListBean.OaSysMessagePutMapsBean getMsg() {
        return msg;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
