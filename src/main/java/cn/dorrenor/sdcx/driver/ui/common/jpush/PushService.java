package cn.dorrenor.sdcx.driver.ui.common.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 推送通信
 */
public class PushService extends JCommonService {
}
