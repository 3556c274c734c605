// Stand-in for GSYVideoPlayer's ExoPlayer engine: only a name to hand to PlayerFactory. Playback goes
// through android.media.MediaPlayer whichever engine is chosen.
package tv.danmaku.ijk.media.exo2;

public final class Exo2PlayerManager {
}
