/*
 * postSticky keeps the event, so a subscriber that registers later, such as a just-started
 * service, still gets it.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务启动后把要播报的文字交给它
 */
public class DelayedVoiceTask implements Runnable {
    public final String text;

    public DelayedVoiceTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        EventBus.getDefault().postSticky(new MessageEvent("play_voice", text));
    }
}
