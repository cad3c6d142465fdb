// Stand-in for Sophix (Aliyun hot-fix, not served on Maven Central): the Application named in
// the manifest. It creates the Application class named by @SophixEntry on a nested class of the
// subclass and hands it the lifecycle (attach, onCreate, configuration, memory, activity
// callbacks), as Sophix does without a patch.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = findEntry();
        // Without a @SophixEntry, nothing is created, no callbacks are forwarded, and later
        // lifecycle calls only run the base Application.
        if (entry == null) return;
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            attachReal(base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.getName(), e);
        }
        // Activities report to the manifest's Application; hand each report on to the real one.
        registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClassLoader(), new Class<?>[]{ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "SophixLifecycleForwarder";
                    }
                    if (method.getName().startsWith("onActivity")) {
                        Method dispatch = findDispatch("dispatch" + method.getName().substring(2), method.getParameterTypes());
                        if (dispatch != null) dispatch.invoke(realApplication, args);
                    }
                    return null;
                }));
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> type = getClass(); type != null && type != SophixApplication.class; type = type.getSuperclass()) {
            for (Class<?> nested : type.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) return entry.value();
            }
        }
        return null;
    }

    private void attachReal(Context base) throws ReflectiveOperationException {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (NoSuchMethodException e) {
            Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        }
    }

    private static Method findDispatch(String name, Class<?>[] types) {
        try {
            Method method = Application.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) realApplication.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) realApplication.onTerminate();
    }
}
