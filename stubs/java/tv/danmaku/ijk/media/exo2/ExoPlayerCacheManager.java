// Stand-in for GSYVideoPlayer's ExoPlayer cache: only a name to hand to CacheFactory. The stand-in
// keeps no cache.
package tv.danmaku.ijk.media.exo2;

public final class ExoPlayerCacheManager {
}
