/*
 * View contract that adds one showMessage callback for text to BaseView.
 */
package unnamed;

/**
* 消息接口
*/
public interface CodeView extends BaseView {
    public abstract void showMessage(String msg);
}
