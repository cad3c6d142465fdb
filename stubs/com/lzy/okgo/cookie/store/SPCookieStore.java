// Stand-in for OkGo 3.x (not served on Maven Central): a CookieStore kept in SharedPreferences,
// so cookies outlive the process.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {
    private static final String PREFS = "okgo_cookie";

    private final SharedPreferences prefs;
    /** By cookie domain, then by name, domain and path. */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            HttpUrl url = HttpUrl.parse("http://" + entry.getKey() + "/");
            if (url == null || !(entry.getValue() instanceof String)) continue;
            for (String line : ((String) entry.getValue()).split("\n")) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null) domainCookies(entry.getKey()).put(token(cookie), cookie);
            }
        }
    }

    private Map<String, Cookie> domainCookies(String domain) {
        Map<String, Cookie> map = cookies.get(domain);
        if (map == null) {
            map = new LinkedHashMap<>();
            cookies.put(domain, map);
        }
        return map;
    }

    private static String token(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Map<String, Cookie> map = domainCookies(cookie.domain());
            if (cookie.expiresAt() < System.currentTimeMillis()) map.remove(token(cookie));
            else map.put(token(cookie), cookie);
            StringBuilder lines = new StringBuilder();
            for (Cookie kept : map.values()) {
                if (kept.persistent()) lines.append(lines.length() == 0 ? "" : "\n").append(kept);
            }
            prefs.edit().putString(cookie.domain(), lines.toString()).apply();
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Cookie> map : cookies.values()) {
            for (Cookie cookie : map.values()) {
                if (cookie.expiresAt() >= now && cookie.matches(url)) result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }
}
