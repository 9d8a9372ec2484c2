// Stand-in for OkGo 2.x (com.lzy.okgo): the cache modes the app names.
package com.lzy.okgo.cache;

/**
 * Lacks OkGo's other cache modes.
 */
public enum CacheMode {
    /** Always ask the server, keep nothing. */
    NO_CACHE,
    /** Hand over the kept answer first (onCacheSuccess), then ask the server. */
    FIRST_CACHE_THEN_REQUEST
}
