/*
 * Lazily created single wrapper around Settings.System that reads and writes system settings
 * through the application context and swallows every failure. Write access is decided once in the
 * constructor, from the WRITE_SETTINGS permission check and then, on API 23 and up, a reflective
 * call to Settings.System.canWrite. When access is denied, putInt and putString return false
 * without trying. Failures in all methods share one errorCount, so with the default limit only the
 * first ten stack traces are printed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/**
 * 系统设置
 */
public class SystemSettings {

    public volatile static SystemSettings instance;

    // 出错日志记录
    public int maxErrorLogs = 10;
    public int errorCount = 0;

    public Context context = null;
    public boolean canWrite = false;

    /**
     * Double-checked locking on the volatile field. Only the first caller's Context is used, and
     * contexts passed later are ignored.
     */
    public static SystemSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemSettings.class) {
                if (instance == null) {
                    instance = new SystemSettings(context);
                }
            }
        }
        return instance;
    }

    public SystemSettings(Context context) {
        // Keeping the application context stops the long-lived singleton from holding on to an
        // activity.
        this.context = context.getApplicationContext();

        // 是否具有应用修改系统程序设置的权限
        try {
            canWrite = ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
            if (canWrite && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Class<?> clazz = Settings.System.class;
                Class<?>[] types = new Class<?>[]{Context.class};
                // If this lookup or the invoke throws, canWrite keeps the result of the permission
                // check above.
                Method method = clazz.getDeclaredMethod("canWrite", types);
                method.setAccessible(true);
                canWrite = (Boolean) method.invoke(null, this.context);
            }
        } catch (Throwable tr) {
            // The check happens before the increment. With maxErrorLogs at 10, counts 0 to 9
            // print, and from the eleventh failure on the count still rises but nothing is
            // printed.
            if (errorCount++ < maxErrorLogs) {
                tr.printStackTrace();
            }
        }
    }

    public String getString(String key) {
        String val = null;
        try {
            // Stays null when the key is absent or the read throws.
            val = Settings.System.getString(context.getContentResolver(), key);
        } catch (Throwable tr) {
            if (errorCount++ < maxErrorLogs) {
                tr.printStackTrace();
            }
        }
        return val;
    }

    public boolean putInt(String key, int value) {
        // canWrite is only set in the constructor, so a permission granted later is not seen here.
        if (!canWrite) {
            return false;
        }

        boolean result = false;
        try {
            result = Settings.System.putInt(context.getContentResolver(), key, value);
        } catch (Throwable tr) {
            if (errorCount++ < maxErrorLogs) {
                tr.printStackTrace();
            }
        }
        return result;
    }

    public boolean putString(String key, String value) {
        if (!canWrite) {
            return false;
        }

        boolean result = false;
        try {
            result = Settings.System.putString(context.getContentResolver(), key, value);
        } catch (Throwable tr) {
            if (errorCount++ < maxErrorLogs) {
                tr.printStackTrace();
            }
        }
        return result;
    }

    public int getInt(String key, int defaultValue) {
        int val = defaultValue;
        try {
            // The caller's default comes back both when the key is missing and when the read
            // throws.
            val = Settings.System.getInt(context.getContentResolver(), key, defaultValue);
        } catch (Throwable tr) {
            if (errorCount++ < maxErrorLogs) {
                tr.printStackTrace();
            }
        }
        return val;
    }
}
