package unnamed;

import cn.dorrenor.sdcx.driver.ui.fragment.SystemMsgFragment;

/**
 * The system tab's refresh listener registered after SystemMsgRefreshListener, which it replaces
 * with the same step.
 */
public class SystemMsgScrollListener extends SystemMsgRefreshListener {
    public SystemMsgScrollListener(SystemMsgFragment fragment) {
        super(fragment);
    }
}
