/*
 * Holds the DataStore preference keys for the app's stored settings, plus suspend helpers that
 * read and write them through prefGet and prefSet on topActivity(). Most keys are fixed constants,
 * while playback-position keys are built at runtime from video and episode ids. The VIP expiration
 * text is parsed into epoch milliseconds by parseVipExpirationTimeMillis, saved, and later
 * compared against the current clock by canWatchDownloadedVideo.
 */
package com.pribedor.common.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pribedor.common.extensions.topActivity
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppPref {

    /**
     * Each string passed to these factories is the persisted entry name, so renaming one orphans
     * any data already saved under the old name.
     */
    val API_BASE_URL = string_pref_key("API_BASE_URL")

    //登录数据
    val LOGIN_DATA = string_pref_key("LOGIN_DATA")

    //视频下载成功后的会员过期时间，仅用于本地下载视频播放缓存校验，不影响其他逻辑
    val DOWNLOADED_VIDEO_VIP_EXPIRATION_TIME = long_pref_key("DOWNLOADED_VIDEO_VIP_EXPIRATION_TIME")

    //历史搜索记录
    val SEARCH_HISTORY = string_pref_key("SEARCH_HISTORY")

    //multilingual 多语言
    val LANGUAGE = string_pref_key("LANGUAGE")

    //全局夜间模式
    val NIGHT_MODE = int_pref_key("NIGHT_MODE")

    //主页栏目 data
    val HOME_PAGE_DATA = string_pref_key("HOME_DATA")

    //电影栏目页 数据
    val KINOLAR_PAGE_DATA = string_pref_key("KINOLAR_PAGE_DATA")

    //剧场栏目页 数据
    val TIYATIR_PAGE_DATA = string_pref_key("TIYATIR_PAGE_DATA")

    //短视频栏目页 数据
    val SHORT_VIDEO_PAGE_DATA = string_pref_key("SHORT_VIDEO_PAGE_DATA")

    //短视频栏目页 视频数据
    val SHORT_VIDEO_PAGE_VIDEOS_DATA = string_pref_key("SHORT_VIDEO_PAGE_VIDEOS_DATA")

    //开启广告
    val SPLASH_SCREEN_ADS = string_pref_key("SPLASH_SCREEN_ADS")

    //开启广告列表
    val SPLASH_SCREEN_ADS_LIST = string_pref_key("SPLASH_SCREEN_ADS_LIST")

    //短剧播放设置
    val SHORT_PLAY_SETTING = string_pref_key("SHORT_PLAY_SETTING")

    //极光推送 JPUSH ID
    val jpush_id = string_pref_key("jpush_id")

    //隐私
    val privacy_policy = booleanPreferencesKey("privacy_policy")

    //  是否显示免流量播放弹窗
    val flow_switch = booleanPreferencesKey("flow_switch")

    //菜单栏目数据
    val MENU_CATEGORY = string_pref_key("MENU_CATEGORY")

    //教程Key tiyatirqak 首页新手引导
    val GUIDE_HOME_PAGE_TIYATIRQAK = booleanPreferencesKey("GUIDE_HOME_PAGE_TIYATIRQAK")

    //教程Key 播放页 pul_tapay 积分
    val GUIDE_PLAY_PAGE_PUL_TAPAY = booleanPreferencesKey("GUIDE_PLAY_PAGE_PUL_TAPAY")

    //教程Key 播放页 audio 音频
    val GUIDE_PLAY_PAGE_AUDIO = booleanPreferencesKey("GUIDE_PLAY_PAGE_AUDIO")

    //教程Key 播放页 time 时间
    val GUIDE_PLAY_PAGE_TIME = booleanPreferencesKey("GUIDE_PLAY_PAGE_TIME")

    //教程Key 播放页 light 亮度
    val GUIDE_PLAY_PAGE_LIGHT = booleanPreferencesKey("GUIDE_PLAY_PAGE_LIGHT")

    //教程Key 播放页 download 下载
    val GUIDE_PLAY_PAGE_DOWNLOAD = booleanPreferencesKey("GUIDE_PLAY_PAGE_DOWNLOAD")

    //播放器清晰度
    val SELECTED_VIDEO_QUALITY = int_pref_key("SELECTED_VIDEO_QUALITY")


    //儿童模式
    val CHILDREN_MODE = booleanPreferencesKey("CHILDREN_MODE")

    //儿童模式密码
    val CHILDREN_MODE_PASSWORD = string_pref_key("CHILDREN_MODE_PASSWORD")

    /**
     * 短视频页面视频继续播放信息
     */
    val SHORT_VIDEOS_PAGE_CONTINUE_PLAY_INFO =
        string_pref_key("SHORT_VIDEOS_PAGE_CONTINUE_PLAY_INFO")
    val APP_STARTUP_AD_ID = string_pref_key("APP_STARTUP_AD_ID")


    /**
     * Two keys with the same name and type address the same entry, which lets the runtime-built
     * keys below find values saved in earlier calls.
     */
    fun string_pref_key(key: String): Preferences.Key<String> = stringPreferencesKey(key)
    fun long_pref_key(key: String): Preferences.Key<Long> = longPreferencesKey(key)
    fun int_pref_key(key: String): Preferences.Key<Int> = intPreferencesKey(key)

    // 解析会员过期时间，失败返回 0；仅有日期时取当天最后一毫秒
    fun parseVipExpirationTimeMillis(value: String?): Long {
        // Null, empty or whitespace-only input returns 0 without any parsing.
        val normalizedValue = value?.trim()?.takeIf { it.isNotBlank() } ?: return 0L
        // A value like "yyyy-MM-ddTHH:mm:ss.fffZ" becomes "yyyy-MM-dd HH:mm:ss". The fraction and
        // Z are dropped, so the text is read in the formatter's default time zone.
        val normalizedText = normalizedValue
            .replace("T", " ")
            .removeSuffix("Z")
            .substringBefore(".")
            .trim()

        // Patterns run from most to least precise, and the first one that consumes the whole text
        // wins.
        listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
        ).forEach { pattern ->
            val formatter = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            // The parse(String, ParsePosition) overload returns null on failure instead of
            // throwing, and advances the position past what it read.
            val position = ParsePosition(0)
            val parsedDate = formatter.parse(normalizedText, position)
            // The full-length check rejects partial matches. For example, "yyyy-MM-dd HH:mm" stops
            // before ":ss" on a value that has seconds, so that value falls through to no other
            // pattern.
            if (parsedDate != null && position.index == normalizedText.length) {
                if (pattern == "yyyy-MM-dd") {
                    // A date-only value is moved to 23:59:59.999 of that day, so access lasts
                    // through the whole expiration day.
                    return Calendar.getInstance().apply {
                        time = parsedDate
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        set(Calendar.MILLISECOND, 999)
                    }.timeInMillis
                }
                return parsedDate.time
            }
        }

        // Reached when no pattern matches the entire text.
        return 0L
    }

    suspend fun saveDownloadedVideoVipExpirationTime(value: String?) {
        val expirationTimeMillis = parseVipExpirationTimeMillis(value)
        // Only a positive result is written, so unparseable input leaves any previously stored
        // expiration in place.
        if (expirationTimeMillis > 0L) {
            topActivity().prefSet(DOWNLOADED_VIDEO_VIP_EXPIRATION_TIME, expirationTimeMillis)
        }
    }

    suspend fun canWatchDownloadedVideo(): Boolean {
        // With nothing saved the default 0 is returned, which makes the check below false.
        val expirationTime = topActivity().prefGet(DOWNLOADED_VIDEO_VIP_EXPIRATION_TIME, 0L)
        // Strictly greater, so at the exact expiration millisecond playback is already refused.
        return expirationTime > System.currentTimeMillis()
    }


    //  视频各集观看记录
    suspend fun saveVideoPosition(videoId: Int, episode: Int, position: Long) {
        // For videoId 12 and episode 3 the key is "video_position_12_3". The getter below returns
        // 0 when nothing was saved.
        topActivity().prefSet(long_pref_key("video_position_${videoId}_${episode}"), position)
    }

    //  视频各集上次观看的位置
    suspend fun getVideoPosition(videoId: Int, episode: Int): Long {
        return topActivity().prefGet(long_pref_key("video_position_${videoId}_${episode}"), 0)
    }

    //  视频各集观看记录(通过 episodeId 存储)
    suspend fun saveVideoPositionByEpisodeId(videoId: Int, episodeId: Int, position: Long) {
        // The "_episode_id_" infix keeps these entries apart from the episode-number keys above,
        // even when the numbers are equal.
        topActivity().prefSet(
            long_pref_key("video_position_${videoId}_episode_id_${episodeId}"),
            position
        )
    }

    //  视频各集上次观看的位置(通过 episodeId 存储)
    suspend fun getVideoPositionByEpisodeId(videoId: Int, episodeId: Int): Long {
        return topActivity().prefGet(
            long_pref_key("video_position_${videoId}_episode_id_${episodeId}"),
            0
        )
    }


    //  记录视频 上次观看的位置 第几集
    suspend fun saveVideoPositionEpisode(videoId: Int, position: Int) {
        // This key, "video_position_12_episode" for videoId 12, stores an Int episode number,
        // unlike the Long position keys.
        topActivity().prefSet(int_pref_key("video_position_${videoId}_episode"), position)
    }

    //  获取视频 上次观看的位置 第几集
    suspend fun getVideoPositionEpisode(videoId: Int): Int {
        return topActivity().prefGet(int_pref_key("video_position_${videoId}_episode"), 0)
    }


    /**
     * Short-video positions use the "short_video_position_" prefix, so they never share entries
     * with the regular video keys.
     */
    suspend fun saveShortVideoPosition(videoId: Int, episodeId: Int, position: Long) {
        topActivity().prefSet(long_pref_key("short_video_position_${videoId}_${episodeId}"), position)
    }

    suspend fun getShortVideoPosition(videoId: Int, episodeId: Int): Long {
        return topActivity().prefGet(long_pref_key("short_video_position_${videoId}_${episodeId}"), 0)
    }

    suspend fun saveShortVideoEpisodeId(videoId: Int, episodeId: Int) {
        // The "_episode_id" suffix keeps this Int entry distinct from the per-episode Long
        // position keys under the same prefix.
        topActivity().prefSet(int_pref_key("short_video_position_${videoId}_episode_id"), episodeId)
    }

    suspend fun getShortVideoEpisodeId(videoId: Int): Int {
        // Returns 0 when no episode has been recorded for the video.
        return topActivity().prefGet(int_pref_key("short_video_position_${videoId}_episode_id"), 0)
    }

}
