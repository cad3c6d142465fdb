// Stand-in for OkGo 3.x (not served on Maven Central): how a request uses the response cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** HTTP's own rules: here the same as NO_CACHE. */
    DEFAULT,
    NO_CACHE,
    /** The network first; the cached answer only when the network fails. */
    REQUEST_FAILED_READ_CACHE,
    /** The cached answer when there is one, else the network. */
    IF_NONE_CACHE_REQUEST,
    /** The cached answer first (onCacheSuccess), then the network's in any case. */
    FIRST_CACHE_THEN_REQUEST
}
