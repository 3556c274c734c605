// Stand-in for GSYVideoPlayer's CacheFactory. The stand-in plays straight from the URL without a
// cache, so the cache manager chosen here changes nothing.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    public static void setCacheManager(Class<?> cacheManager) {
    }
}
