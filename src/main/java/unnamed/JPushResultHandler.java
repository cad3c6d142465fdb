/*
 * Keeps one shared handler that starts alias operations and receives JPush's results for alias,
 * tag, tag-check and mobile-number calls. Each result is written to the log. Only an alias result
 * carrying the timeout code leads to another setAlias with the same sequence and alias, so a
 * timed-out set is tried again without the caller's help.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sets the push alias and handles JPush's answers to alias, tag and mobile-number operations: they
 * are logged, and an alias set that timed out is tried again.
 */
public class JPushResultHandler {

    /** Operation type of Config: set. */
    public static final int ACTION_SET = 2;
    /** Sequence number of the alias operation. */
    public static final int ACTION_SET_ALIAS = 1;
    /** JPush's error code for a timed-out operation. */
    public static final int ERROR_TIMEOUT = 6002;

    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    public static final JPushResultHandler instance = new JPushResultHandler();

    public static JPushResultHandler getInstance() {
        return instance;
    }

    /**
     * An alias or tag operation: type ACTION_SET with enabled (an alias operation) sets the alias.
     */
    public static class Config {
        public int type;
        public String alias;
        public boolean enabled;
    }

    public void execute(Context context, int sequence, Config config) {
        // Any other type, or a config that is not enabled, makes no JPush call.
        if (config.type == ACTION_SET && config.enabled) {
            JPushInterface.setAlias(context, sequence, config.alias);
        }
    }

    public void onAliasResult(Context context, JPushMessage message) {
        Logger.debug("JPush alias " + message.getAlias() + ": " + message.getErrorCode());
        if (message.getErrorCode() == ERROR_TIMEOUT) {
            // The retry reuses the answer's sequence, so its result comes back here too; no count
            // of attempts is kept between tries.
            JPushInterface.setAlias(context, message.getSequence(), message.getAlias());
        }
    }

    /**
     * Tag, tag-check and mobile-number results are only logged; none is retried.
     */
    public void onTagResult(Context context, JPushMessage message) {
        Logger.debug("JPush tags: " + message.getErrorCode());
    }

    public void onCheckTagResult(Context context, JPushMessage message) {
        Logger.debug("JPush tag check: " + message.getErrorCode());
    }

    public void onMobileNumberResult(Context context, JPushMessage message) {
        Logger.debug("JPush mobile number: " + message.getErrorCode());
    }
}
