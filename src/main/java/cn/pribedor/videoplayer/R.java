package cn.pribedor.videoplayer;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099698;
        public static int purple_200 = 2131100543;
        public static int purple_500 = 2131100544;
        public static int purple_700 = 2131100545;
        public static int teal_200 = 2131100575;
        public static int teal_700 = 2131100576;
        public static int white = 2131100632;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231298;
        public static int ic_launcher_foreground = 2131231299;
        public static int play_left = 2131231661;
        public static int play_right = 2131231667;
        public static int player_vip_icon = 2131231668;
        public static int poster_ceshi = 2131231680;
        public static int seek_to_next_10 = 2131231808;
        public static int seek_to_pre_10 = 2131231809;
        public static int short_video_player_arrow_up = 2131231843;
        public static int short_video_player_settings = 2131231844;
        public static int video_brightness_icon = 2131231978;
        public static int video_click_pause_selector = 2131231980;
        public static int video_click_play_selector = 2131231981;
        public static int video_enlarge = 2131231985;
        public static int video_pause_normal = 2131231992;
        public static int video_pause_pressed = 2131231993;
        public static int video_play_normal = 2131231994;
        public static int video_play_pressed = 2131231995;
        public static int video_player_back = 2131231996;
        public static int video_player_camera = 2131231997;
        public static int video_player_episode_list_fullscreen = 2131231998;
        public static int video_player_fullscreen = 2131231999;
        public static int video_player_hat = 2131232000;
        public static int video_player_hat_unselect = 2131232001;
        public static int video_player_light = 2131232002;
        public static int video_player_lock = 2131232003;
        public static int video_player_play = 2131232004;
        public static int video_player_playing = 2131232005;
        public static int video_player_playing1 = 2131232006;
        public static int video_player_seek_progress = 2131232007;
        public static int video_player_seek_thum = 2131232008;
        public static int video_player_seek_thumb_normal = 2131232009;
        public static int video_player_seek_thumb_pressed = 2131232010;
        public static int video_player_tv = 2131232011;
        public static int video_player_unlock = 2131232012;
        public static int video_player_volume_off = 2131232013;
        public static int video_player_volume_up = 2131232014;
        public static int video_player_zoom_out = 2131232015;
        public static int video_volume_icon = 2131232025;
        public static int video_volume_icon_off = 2131232026;

        private drawable() {}
    }

    public static final class id {
        public static int ads_duration = 2131361956;
        public static int ads_duration1 = 2131361957;
        public static int back = 2131362012;
        public static int blur_iv = 2131362052;
        public static int bottom_abc = 2131362061;
        public static int brightness_progressbar = 2131362071;
        public static int buy_layout_back_button = 2131362102;
        public static int buy_layout_buy_single_button = 2131362103;
        public static int buy_layout_buy_vip_button = 2131362104;
        public static int buy_layout_msg_text = 2131362105;
        public static int buy_single_layout = 2131362107;
        public static int camera = 2131362119;
        public static int close = 2131362188;
        public static int content = 2131362227;
        public static int current = 2131362254;
        public static int current_episode = 2131362257;
        public static int current_playing_title = 2131362258;
        public static int danmu_switch_view = 2131362264;
        public static int danmuku_view = 2131362265;
        public static int finish = 2131362462;
        public static int fullscreen = 2131362485;
        public static int fullscreen1 = 2131362486;
        public static int fullscreen_episode_title = 2131362487;
        public static int fullscreen_video_title = 2131362489;
        public static int img = 2131362561;
        public static int item = 2131362584;
        public static int layout_bottom = 2131362647;
        public static int layout_bottom1 = 2131362648;
        public static int layout_bottom2 = 2131362649;
        public static int layout_episode_list = 2131362650;
        public static int layout_quality_list = 2131362652;
        public static int layout_speed_list = 2131362655;
        public static int layout_top = 2131362658;
        public static int loading = 2131362691;
        public static int loading1 = 2131362692;
        public static int lock_screen = 2131362699;
        public static int long_press_speed_tip = 2131362705;
        public static int play_next = 2131363029;
        public static int play_pre = 2131363030;
        public static int progress = 2131363076;
        public static int recyclerView = 2131363128;
        public static int save_frame = 2131363200;
        public static int screen_ads = 2131363211;
        public static int seek_to_next_10 = 2131363234;
        public static int seek_to_pre_10 = 2131363235;
        public static int settings = 2131363261;
        public static int share_layout = 2131363270;
        public static int share_layout_back_button = 2131363271;
        public static int share_layout_msg_text = 2131363272;
        public static int share_layout_share_friend = 2131363273;
        public static int share_layout_share_moments = 2131363274;
        public static int show_episode_list_dialog = 2131363286;
        public static int show_quality_dialog = 2131363289;
        public static int show_speed_dialog = 2131363291;
        public static int size = 2131363296;
        public static int start = 2131363352;
        public static int start1 = 2131363353;
        public static int statusView = 2131363369;
        public static int surface_container = 2131363389;
        public static int thumb = 2131363466;
        public static int time_line = 2131363468;
        public static int title = 2131363469;
        public static int title_bar = 2131363472;
        public static int top_bar = 2131363503;
        public static int top_layout_full_screen = 2131363507;
        public static int total = 2131363515;
        public static int tv = 2131363552;
        public static int tv_lianjie = 2131363575;
        public static int videoPlayer = 2131363639;
        public static int video_title = 2131363651;
        public static int video_volume_icon = 2131363653;
        public static int view_detail_button = 2131363663;
        public static int vip_tag = 2131363686;
        public static int volume_off = 2131363692;
        public static int volume_on = 2131363693;
        public static int volume_progressbar = 2131363694;
        public static int zoom_out = 2131363791;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558448;
        public static int ads_video_player = 2131558461;
        public static int ads_video_player_short = 2131558462;
        public static int layout_free_is_end_please_buy = 2131558675;
        public static int layout_sharetime_is_end_please_share = 2131558699;
        public static int othor_vertical_video_land = 2131558808;
        public static int othor_vertical_video_player = 2131558809;
        public static int player_item_video_episode = 2131558855;
        public static int player_item_video_quality = 2131558856;
        public static int player_item_video_speed = 2131558857;
        public static int player_layout_video_episode_list = 2131558858;
        public static int player_layout_video_quality_list = 2131558859;
        public static int player_layout_video_speed_list = 2131558860;
        public static int pribedor_video_player = 2131558907;
        public static int pribedor_video_player_land = 2131558908;
        public static int video_brightness = 2131558953;
        public static int video_player_banner = 2131558960;
        public static int video_player_short = 2131558961;
        public static int video_volume_dialog = 2131558963;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131951667;

        private string() {}
    }

    public static final class style {
        public static int Theme_PribedorApp = 2132017966;

        private style() {}
    }
}
