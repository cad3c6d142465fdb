/*
 * On success, removes the row at position from the home list; failures use the shared
 * DriverPresenterCallback handling.
 */
package unnamed;

public class DeleteMessageCallback extends DriverPresenterCallback {
    public final int position;

    public DeleteMessageCallback(DriverPresenter presenter, int position) {
        super(presenter);
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // 只有首页删除消息
        ((QuickOrderView) DriverPresenter.getView(presenter)).removeMsg(position);
    }
}
