package unnamed;

import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

/**
 * The system tab's load-more listener registered after SystemMsgLoadMoreListener, which it
 * replaces with the same step.
 */
public class SystemMsgStateListener extends SystemMsgLoadMoreListener {
    public SystemMsgStateListener(SystemMsgFragment fragment) {
        super(fragment);
    }
}
