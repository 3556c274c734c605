/*
 * Holds everything a check-in and points screen shows: streak length, current and previous point
 * totals, referral texts and links, the user's identity, share settings, invited members, the
 * check-in calendar, point tasks and gifts exchanged for VIP days. It is a plain container. Each
 * nested class is a static holder with no behaviour, filled from the same response as the outer
 * object.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class CheckinHome {

    public int continuous_days;
    public String continuous_days_prefix;
    public int user_points;
    /**
     * Kept beside user_points. This class does no arithmetic between them, so any difference is
     * computed by the code that reads both.
     */
    public int user_old_points;
    public int share_income_points;
    public int video_play_progress;
    public String share_income_points_title;
    public String share_income_points_thumb;
    public String share_income_points_desc;
    public String share_income_points_rules_title;//邀请规则标题
    public int share_income_points_course_play_id;//推广课程id
    public String share_income_points_course_play_poster;//推广课程的视频封面
    public String share_income_points_url;
    public String share_income_points_rules;


    public String share_income_points_dialog_title;
    public String share_income_points_open_dialog_button_title;
    public String user_avatar;
    public String user_name;
    public String user_hash_id;
    public String user_tel;
    public ShareBean share;
    public List<Members> members;

    public List<CheckinDaysBean> checkin_days;

    public List<PointsTasksBean> points_tasks;

    public List<PointsExchangeGiftsBean> points_exchange_gifts;

    /**
     * One calendar day of the check-in cycle. what_day gives its position, is_today marks the
     * current day and is_checked records whether it was claimed.
     */
    public static class CheckinDaysBean {
        public int points;
        public int what_day;
        public String title;
        public boolean is_checked;
        public String cn_title;
        public boolean is_today;
    }

    /**
     * One points task, with bilingual title, icon, type code, reward points and a completed flag.
     */
    public static class PointsTasksBean {
        public String title;
        public String cn_title;
        public boolean completed;
        public boolean is_remove;
        public String created_at;
        public String updated_at;
        /**
         * tips and cn_tips are typed Object, so a JSON reader stores whatever shape arrives; with
         * Gson that can be a String, a Double, a Boolean, a map or a list. Callers must check the
         * type before using the value.
         */
        public Object tips;
        public Object cn_tips;
        public int id;
        public String app_id;
        public String icon;
        public String type;
        public int points;
    }

    /**
     * A gift costs points and grants vip_day days. status is an int code whose values are not
     * defined in this class.
     */
    public static class PointsExchangeGiftsBean {
        public int id;
        public int points;
        public int vip_day;
        public String prefix;
        public int status;
    }

    /**
     * Repeats the share_income_points_* texts of the outer class as separate fields, so the two
     * copies are parsed independently and can hold different values.
     */
    public static class ShareBean {
        public String wx_title;
        public String wx_thum;
        public String wx_desc;
        public String share_income_points_title;
        public String share_income_points_thumb;
        public String share_income_points_desc;
        public String share_income_points_url;
        public String wx_path;
        public String wx_user_name;
    }
    public static class Members{
        public int id;
        public String name;
        public String avatar;
    }
}
