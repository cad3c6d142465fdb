/*
 * Sets the application up: onCreate checks for a Sophix hot-fix patch, applies the app's stored
 * locale, initialises the crash reporter, the HTTP client, the speech engine and analytics, and
 * registers an activity lifecycle tracker. initSdks also stores the singleton and a main-thread
 * Handler, which getInstance, post and postDelayed depend on, so before onCreate these return null
 * or fail. The class also keeps static state that the rest of the app shares: a repeating Timer
 * that startTimer and stopTimer manage, plus commonParams and a foreground count exposed through
 * static accessors.
 */
package cn.dorrenor.sdcx.driver.ui.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.LocaleUtil;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.OkGo;
import unnamed.DefaultErrorHandler;
import unnamed.SpeechInitListener;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.RefreshHeaderFactory;
import unnamed.ClassicsFooterFactory;
import unnamed.ScheduledTask;
import unnamed.ActivityLifecycleTracker;
import unnamed.RequestTags;

@SuppressLint("Registered")
public class BaseApplication extends Application {

    /**
     * Created in initSdks on the thread that runs onCreate, which is the main thread, so runnables
     * posted through it run there.
     */
    public static Handler mainHandler;

    /**
     * Set at the start of initSdks; null until the application's onCreate has run.
     */
    public static BaseApplication instance;

    public static int foregroundCount;

    public static int getForegroundCount() {
        return foregroundCount;
    }

    /**
     * One per process; non-null only between startTimer and stopTimer.
     */
    public static Timer timer;

    public String channelName = "";

    public Map<String, Object> commonParams;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderFactory());
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterFactory());
    }


    public InitListener speechInitListener = new SpeechInitListener(this);

    public static Map getCommonParams(BaseApplication application) {
        return application.commonParams;
    }

    public static Map setCommonParams(BaseApplication application, Map commonParams) {
        application.commonParams = commonParams;
        return commonParams;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void cancelAllRequests() {
        OkGo.getInstance().cancelAll();
    }

    public static Timer getTimer() {
        return timer;
    }

    public static Timer setTimer(Timer newTimer) {
        timer = newTimer;
        return newTimer;
    }


    public final void initSdks() {
        // Must be set first, because initCrashReport passes instance to CrashReport.
        instance = this;
        //主线程Handler
        mainHandler = new Handler();
        //bugly
        initCrashReport();
        //网络请求
        initHttp();
        //讯飞语音
        initSpeech();
        //友盟
        initUmeng();
        // Routes RxJava errors that no subscriber handles to DefaultErrorHandler instead of
        // RxJava's default, which hands them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new DefaultErrorHandler());
    }

    /***
     * 初始化crashreport
     */
    public final void initCrashReport() {
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", true);
    }

    /***
     * 初始化讯飞语音
     */
    public final void initSpeech() {
        // Builds the comma-separated key=value string that SpeechUtility.createUtility reads:
        // appid, engine_mode=msc and force_login=true.
        StringBuffer param = new StringBuffer();
        param.append("appid=" + "YOUR_IFLYTEK_APP_ID");
        param.append(",");
        param.append("engine_mode" + "=" + "msc");
        param.append(",");
        param.append("force_login" + "=" + "true");
        SpeechUtility.createUtility(this, param.toString());
    }

    /***
     * 初始化http
     */
    public final void initHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect each time out after 14 000 ms.
        builder.readTimeout(14000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(14000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(14000, TimeUnit.MILLISECONDS);
        //全局cookie
        CookieJarImpl cookieManager = new CookieJarImpl(new SPCookieStore(this));
        builder.cookieJar(cookieManager);
        HttpParams httpParams = new HttpParams();
        httpParams.put("commonParamsKey1", "commonParamsValue1");
        httpParams.put("commonParamsKey2", "这里支持中文参数");
        //必须调用初始化
        OkGo okGo = OkGo.getInstance();
        okGo.init(this);
        okGo.setOkHttpClient(builder.build());
        // Cached responses are returned first and the network request still follows; failed
        // requests are retried up to 3 times.
        okGo.setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        okGo.setCacheTime(-1L);
        okGo.setRetryCount(3);

    }

    /***
     * 初始化友盟
     */
    public final void initUmeng() {
        // 第一个参数上下文
        // 第二个参数友盟appkey
        // 第三个参数自定义渠道
        // 第四个参数表示设备类型
        // 第五个参数为推送密钥
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);//打印友盟日志
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//页面自动采集
    }

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleTracker(this);


    /**
     * Does nothing while a timer exists; otherwise the first run comes after 1000 ms and then one
     * every 45 000 ms.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new ScheduledTask(this), 1000, 45 * 1000);
        }
    }

    public void stopTimer() {
        // Cancels in-flight requests tagged TIMER_TAG, then clears the timer so that startTimer
        // can create a new one.
        OkGo.getInstance().cancelTag(RequestTags.TIMER_TAG);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /***
     * configuration 改变的时候处理语言
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Puts the app's own locale back over the system change; when getAppLocale returns null,
        // the system configuration is left as it is.
        Locale locale = LocaleUtil.getAppLocale(this);
        if (locale != null) {
            Locale.setDefault(locale);
            // Works on a copy so that newConfig stays as received.
            Configuration configuration = new Configuration(newConfig);
            // setLocale exists from API 17; older versions set the public locale field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 校验是否有针对当前版本的补丁
        SophixManager.getInstance().queryAndLoadNewPatch();
        //application中配置语言
        Locale currentLocale = LocaleUtil.getAppLocale(this);
        // Applied before initSdks runs.
        LocaleUtil.applyLocale(this, currentLocale);
        initSdks();
        //注册activity生命周期回调
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Both throw if called before onCreate, because mainHandler is still null then.
     */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, Long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
