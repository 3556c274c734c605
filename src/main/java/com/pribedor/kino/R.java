package com.pribedor.kino;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f060032;

    public static int common_white = 0x7f06006a;

    public static int green = 0x7f0603d9;

    public static int play_page_download_button = 0x7f060344;

    public static int playpage_bottom_send_comment_container = 0x7f060345;

    public static int purple_200 = 0x7f06037f;

    public static int purple_500 = 0x7f060380;

    public static int purple_700 = 0x7f060381;

    public static int selector_home_top_titles = 0x7f06038f;

    public static int teal_200 = 0x7f06039f;

    public static int teal_700 = 0x7f0603a0;

    public static int theme = 0x7f0603da;

    public static int white = 0x7f0603d8;
  }

  public static final class dimen {
    private dimen() {}

    public static int _10dp = 0x7f070000;

    public static int _10sp = 0x7f070001;

    public static int _11sp = 0x7f070002;

    public static int _12dp = 0x7f070003;

    public static int _12sp = 0x7f070004;

    public static int _13sp = 0x7f070005;

    public static int _14dp = 0x7f070006;

    public static int _14sp = 0x7f070007;

    public static int _15sp = 0x7f070008;

    public static int _16dp = 0x7f070009;

    public static int _16sp = 0x7f07000a;

    public static int _18dp = 0x7f07000b;

    public static int _18sp = 0x7f07000c;

    public static int _20dp = 0x7f07000d;
  }

  public static final class drawable {
    private drawable() {}

    public static int abc = 0x7f080030;

    public static int abc1 = 0x7f080031;

    public static int abc2 = 0x7f080032;

    public static int account = 0x7f080082;

    public static int actor_title_logo = 0x7f080083;

    public static int add = 0x7f080084;

    public static int add_address = 0x7f080085;

    public static int alahide_palaliyet = 0x7f080086;

    public static int app_about_logo = 0x7f080088;

    public static int app_checkbox = 0x7f080089;

    public static int app_checkbox_ = 0x7f08008a;

    public static int app_link = 0x7f08008b;

    public static int app_share = 0x7f08008c;

    public static int app_share_photo = 0x7f08008d;

    public static int app_taxwikat_download = 0x7f08008e;

    public static int app_taxwikat_gen_code = 0x7f08008f;

    public static int app_taxwikat_pul_ayrix_olqimi = 0x7f080090;

    public static int app_taxwikat_qrcode = 0x7f080091;

    public static int app_taxwikat_share = 0x7f080092;

    public static int appbar_back = 0x7f080093;

    public static int appripple = 0x7f080094;

    public static int arrow_down = 0x7f080095;

    public static int arrow_down_app_color = 0x7f080096;

    public static int arrow_drop_down = 0x7f080097;

    public static int banner_video_volume_normal = 0x7f0800a1;

    public static int banner_video_volume_off = 0x7f0800a2;

    public static int baseline_control_camera_24 = 0x7f0800a7;

    public static int baseline_live_tv_24 = 0x7f0800aa;

    public static int bg_dialog_rounded = 0x7f080103;

    public static int bg_today_update_badge = 0x7f080105;

    public static int btn_cancel_bg = 0x7f080107;

    public static int btn_enable_bg = 0x7f08010c;

    public static int call_phone = 0x7f080111;

    public static int change = 0x7f08014b;

    public static int check_circle = 0x7f08014c;

    public static int check_circle_ = 0x7f08014d;

    public static int cheng_gong = 0x7f08014e;

    public static int clear_search_history = 0x7f080153;

    public static int close = 0x7f080154;

    public static int close_svg = 0x7f080155;

    public static int collection_detail_page_tag = 0x7f080156;

    public static int comment_like = 0x7f080158;

    public static int common_section_image = 0x7f08016d;

    public static int company_name = 0x7f08016e;

    public static int del = 0x7f08018a;

    public static int delll = 0x7f08018b;

    public static int dialog_bg = 0x7f080191;

    public static int dialog_shortvideo_vip_5 = 0x7f080192;

    public static int dialog_shortvideo_vip_7 = 0x7f080193;

    public static int dialog_shortvideo_vip_9 = 0x7f080194;

    public static int down_svg = 0x7f080197;

    public static int dui = 0x7f080198;

    public static int edit = 0x7f080199;

    public static int gou_mai_ic = 0x7f0801f1;

    public static int home_bg = 0x7f0801fa;

    public static int home_menu_carton_filim = 0x7f0801fc;

    public static int home_menu_category = 0x7f0801fd;

    public static int home_menu_favorate = 0x7f0801fe;

    public static int home_menu_free = 0x7f0801ff;

    public static int home_menu_today = 0x7f080200;

    public static int home_menu_toplam = 0x7f080201;

    public static int home_multi_category_bg = 0x7f080203;

    public static int home_multi_category_tile = 0x7f080204;

    public static int home_multicateory_small_radius = 0x7f080205;

    public static int home_new_short_video_bg = 0x7f080206;

    public static int home_recommend_collections_1 = 0x7f080207;

    public static int home_recommend_collections_2 = 0x7f080208;

    public static int home_recommend_collections_3 = 0x7f080209;

    public static int home_recommend_collections_4 = 0x7f08020a;

    public static int home_recommend_collections_5 = 0x7f08020b;

    public static int home_recommend_collections_bg = 0x7f08020c;

    public static int home_video_type_bg = 0x7f08020d;

    public static int hot = 0x7f08020e;

    public static int ic_close = 0x7f08021b;

    public static int ic_download_pause_all = 0x7f08021e;

    public static int ic_download_start_all = 0x7f08021f;

    public static int ic_launcher = 0x7f080241;

    public static int ic_launcher_background = 0x7f080242;

    public static int ic_launcher_foreground = 0x7f080243;

    public static int ic_more_vertical = 0x7f08024d;

    public static int income_points_user_non_user_icon = 0x7f0802e0;

    public static int integral_page_02 = 0x7f0802e2;

    public static int internet_error_solid = 0x7f0802e4;

    public static int item_integral_image01 = 0x7f0802e6;

    public static int item_short_video_quality = 0x7f0802e8;

    public static int jiguang_login_btn = 0x7f0802eb;

    public static int jiguang_login_privacy_dialog_confirm_login = 0x7f0802ec;

    public static int kefu_liaxi = 0x7f0802ef;

    public static int kinolar_page_menus_all = 0x7f0802f1;

    public static int kinolar_page_menus_cartonlar = 0x7f0802f2;

    public static int kinolar_page_menus_fantaziyalik = 0x7f0802f3;

    public static int kinolar_page_menus_harikatlik = 0x7f0802f4;

    public static int kinolar_page_menus_harikatlik1 = 0x7f0802f5;

    public static int kinolar_page_menus_icon1 = 0x7f0802f6;

    public static int kinolar_page_menus_muhabbatlik = 0x7f0802f7;

    public static int language = 0x7f0802f9;

    public static int layer = 0x7f0802fa;

    public static int light_mode = 0x7f0802fb;

    public static int link_address_in_playpage_share = 0x7f0802fc;

    public static int login_dialog_email = 0x7f080303;

    public static int login_dialog_people_icon = 0x7f080304;

    public static int login_page_apple = 0x7f080305;

    public static int login_page_bg = 0x7f080306;

    public static int login_page_image1 = 0x7f080307;

    public static int login_page_pribedor = 0x7f080308;

    public static int login_page_verify = 0x7f080309;

    public static int login_page_weixin = 0x7f08030a;

    public static int loginpage_login = 0x7f08030b;

    public static int me_history = 0x7f080322;

    public static int me_history_view_status_icon = 0x7f080323;

    public static int me_menu_favorate = 0x7f080324;

    public static int me_menus_income_money = 0x7f080325;

    public static int me_menus_my_buys = 0x7f080326;

    public static int me_menus_my_favorates = 0x7f080327;

    public static int me_open_vip_bg = 0x7f080329;

    public static int me_open_vip_bottom = 0x7f08032a;

    public static int me_open_vip_large_star = 0x7f08032b;

    public static int me_page_cube = 0x7f08032c;

    public static int me_page_other_menus_buybox = 0x7f08032d;

    public static int me_page_other_menus_feedback = 0x7f08032e;

    public static int me_page_other_menus_help = 0x7f08032f;

    public static int me_page_other_menus_my_comments = 0x7f080330;

    public static int me_page_other_menus_my_download = 0x7f080331;

    public static int me_page_other_menus_share = 0x7f080332;

    public static int me_qiandao = 0x7f080333;

    public static int me_scan = 0x7f080334;

    public static int me_seetings = 0x7f080335;

    public static int me_top_bg = 0x7f080336;

    public static int me_vip_image = 0x7f080337;

    public static int minus = 0x7f080344;

    public static int mobile = 0x7f080345;

    public static int more_arrow = 0x7f080346;

    public static int more_arrow_left = 0x7f080347;

    public static int more_arrow_right = 0x7f080348;

    public static int more_arrow_svg = 0x7f080349;

    public static int my_menus_my_integrals = 0x7f08038b;

    public static int night_mode = 0x7f08038d;

    public static int open_vip_layout_me_page = 0x7f08039e;

    public static int page_vip_center_bg = 0x7f08039f;

    public static int page_vip_image1 = 0x7f0803a0;

    public static int page_vip_image2 = 0x7f0803a1;

    public static int pay_alipay_icon = 0x7f0803a2;

    public static int play_app_color_icon = 0x7f0803ab;

    public static int play_collection_page_item = 0x7f0803ac;

    public static int play_page_comment_icon = 0x7f0803ae;

    public static int play_page_favorate_icon = 0x7f0803af;

    public static int play_page_favorate_icon_selected = 0x7f0803b0;

    public static int play_page_warning_icon = 0x7f0803b2;

    public static int playpage_comment = 0x7f0803b5;

    public static int playpage_download = 0x7f0803b6;

    public static int playpage_downloading = 0x7f0803b7;

    public static int playpage_episode_more = 0x7f0803b8;

    public static int playpage_kisimliri = 0x7f0803ba;

    public static int playpage_share = 0x7f0803bb;

    public static int playpage_share_income_money = 0x7f0803bc;

    public static int playpage_tousu = 0x7f0803bd;

    public static int playpage_yellow_star = 0x7f0803be;

    public static int point_user = 0x7f0803bf;

    public static int poster_img = 0x7f0803c1;

    public static int progress_bar_style = 0x7f0803c3;

    public static int pul_tapay_ic = 0x7f080402;

    public static int qianbao = 0x7f080403;

    public static int qiandao = 0x7f080404;

    public static int qiandao1 = 0x7f080405;

    public static int qiandao2 = 0x7f080406;

    public static int qiandao_badge_bg = 0x7f080407;

    public static int remove_single_history = 0x7f080435;

    public static int royalty_rule = 0x7f080436;

    public static int search = 0x7f080439;

    public static int search_play = 0x7f08043c;

    public static int seek_progress = 0x7f08043d;

    public static int seek_thum = 0x7f08043e;

    public static int seek_thumb_pressed = 0x7f08043f;

    public static int selector_app_checkbox = 0x7f080442;

    public static int setting_page_select_language = 0x7f080444;

    public static int settings_page_app_about = 0x7f080445;

    public static int settings_page_day_mode_icon = 0x7f080446;

    public static int settings_page_hokuk_baxkurux = 0x7f080447;

    public static int settings_page_liuliang = 0x7f080448;

    public static int settings_page_more_arrow = 0x7f080449;

    public static int settings_page_mukaddima = 0x7f08044a;

    public static int settings_page_night_mode_icon = 0x7f08044b;

    public static int settings_page_osmur_haliti = 0x7f08044c;

    public static int settings_page_permission_manage = 0x7f08044d;

    public static int settings_page_quyash = 0x7f08044e;

    public static int settings_page_tazlax = 0x7f08044f;

    public static int settings_page_xahsi_uqur = 0x7f080450;

    public static int settings_page_zhuxiao = 0x7f080451;

    public static int shape_filterpage_tag = 0x7f080453;

    public static int shape_filterpage_tag_selected = 0x7f080454;

    public static int shape_kinolar_page_menu = 0x7f080455;

    public static int shape_rounded_rectangle = 0x7f080458;

    public static int share_in_playpage_dialog_more = 0x7f08045d;

    public static int shi_bai = 0x7f08045e;

    public static int short_video_detail_page_open_vip = 0x7f08045f;

    public static int short_video_page_comment = 0x7f080460;

    public static int short_video_page_heart = 0x7f080461;

    public static int short_video_page_share = 0x7f080462;

    public static int short_video_speed_icon = 0x7f080465;

    public static int shortvideo_page_auto_skip_next_episode = 0x7f080466;

    public static int shortvideo_page_settings_hd = 0x7f080467;

    public static int shortvideo_page_settings_tv = 0x7f080468;

    public static int shortvideo_settings_tousu = 0x7f080469;

    public static int shortvideo_settings_unlike = 0x7f08046a;

    public static int splash_bg = 0x7f08046c;

    public static int splash_bg_image = 0x7f08046d;

    public static int splash_image_bottom = 0x7f08046e;

    public static int switch_gray_track = 0x7f080474;

    public static int switch_thumb = 0x7f080475;

    public static int switch_track = 0x7f080476;

    public static int switch_yellow_track = 0x7f080477;

    public static int tabbar_duanju = 0x7f080478;

    public static int tabbar_duanju_selected = 0x7f080479;

    public static int tabbar_home = 0x7f08047a;

    public static int tabbar_home_selected = 0x7f08047b;

    public static int tabbar_kino = 0x7f08047c;

    public static int tabbar_kino_selected = 0x7f08047d;

    public static int tabbar_me = 0x7f08047e;

    public static int tabbar_me_selected = 0x7f08047f;

    public static int tabbar_tiyatir = 0x7f080480;

    public static int tabbar_tiyatir_selected = 0x7f080481;

    public static int tagge = 0x7f080482;

    public static int tagge_kol = 0x7f080483;

    public static int text_pribedor = 0x7f080488;

    public static int ti_xian = 0x7f080489;

    public static int todaypage_menu_selected = 0x7f08048a;

    public static int todaypage_top_bg = 0x7f08048b;

    public static int top_left_right_radius_bg_white_24dp = 0x7f08048e;

    public static int top_select_bg = 0x7f08048f;

    public static int pribedor_logo = 0x7f080490;

    public static int pribedor_logo_bg = 0x7f080491;

    public static int tousu_dialog_close = 0x7f080492;

    public static int tr = 0x7f080493;

    public static int tuisong = 0x7f0804ba;

    public static int video_comment = 0x7f0804ee;

    public static int video_vip = 0x7f080518;

    public static int vip_avatar = 0x7f08051c;

    public static int vip_avatar_image = 0x7f08051d;

    public static int vip_bg_style = 0x7f08051e;

    public static int vip_bottom_bg = 0x7f08051f;

    public static int vip_dialog_top_image = 0x7f080520;

    public static int vip_icon_white = 0x7f080522;

    public static int vippage_img1 = 0x7f080523;

    public static int wakalatqi_course_list_item_play = 0x7f080524;

    public static int wakalatqi_members_01 = 0x7f080525;

    public static int wakalatqi_page_1 = 0x7f080526;

    public static int wakalatqi_page_2 = 0x7f080527;

    public static int wakalatqi_page_azalirim = 0x7f080528;

    public static int wakalatqi_page_derislik = 0x7f080529;

    public static int wakalatqi_page_kirim_hatirisi = 0x7f08052a;

    public static int wakalatqi_page_share_1 = 0x7f08052b;

    public static int wakalatqi_page_share_2 = 0x7f08052c;

    public static int wakalatqi_page_taxwikat_code = 0x7f08052d;

    public static int wechat_in_playpage_share = 0x7f08052e;

    public static int wechat_moments_in_playpage_share = 0x7f08052f;

    public static int yaokong_page_image1 = 0x7f080530;

    public static int yaokong_page_image2 = 0x7f080531;

    public static int yaokong_page_image3 = 0x7f080532;

    public static int yaokong_page_image4 = 0x7f080533;

    public static int yaokong_page_image5 = 0x7f080534;

    public static int yaokong_page_image6 = 0x7f080535;

    public static int yaokong_page_image7 = 0x7f080536;

    public static int yaokong_page_image8 = 0x7f080537;

    public static int yardam_page_image = 0x7f080538;

    public static int yardam_page_image1 = 0x7f080539;

    public static int yardam_page_image2 = 0x7f08053a;
  }

  public static final class font {
    private font() {}

    public static int myfont = 0x7f090002;

    public static int ukijtor = 0x7f090007;
  }

  public static final class id {
    private id() {}

    public static int Go_Mission = 0x7f0a0015;

    public static int NotficationSV = 0x7f0a001c;

    public static int UserName = 0x7f0a002d;

    public static int a_more = 0x7f0a0031;

    public static int abc = 0x7f0a0032;

    public static int about_app = 0x7f0a0033;

    public static int actionValueImage = 0x7f0a005a;

    public static int action_bar = 0x7f0a005b;

    public static int actorList = 0x7f0a006e;

    public static int actor_list_card = 0x7f0a006f;

    public static int actor_list_container = 0x7f0a0070;

    public static int actors = 0x7f0a0071;

    public static int adContainer = 0x7f0a0072;

    public static int adCountText = 0x7f0a0073;

    public static int add = 0x7f0a008f;

    public static int addAddress = 0x7f0a0090;

    public static int add_address = 0x7f0a0091;

    public static int address = 0x7f0a0092;

    public static int address_area = 0x7f0a0093;

    public static int address_detail = 0x7f0a0094;

    public static int address_tv = 0x7f0a0095;

    public static int adsVideoPlayer = 0x7f0a00a2;

    public static int adsVolume = 0x7f0a00a3;

    public static int alahide_tv = 0x7f0a00a6;

    public static int albom = 0x7f0a00a7;

    public static int albumSwitch = 0x7f0a00a8;

    public static int alipay = 0x7f0a00ab;

    public static int all_income = 0x7f0a00ae;

    public static int apiBaseUrlConfig = 0x7f0a00b9;

    public static int appTaxwikat = 0x7f0a00ba;

    public static int appUrlCopy = 0x7f0a00bb;

    public static int appVersion = 0x7f0a00bc;

    public static int app_bar = 0x7f0a00bd;

    public static int app_box = 0x7f0a00be;

    public static int app_id = 0x7f0a00bf;

    public static int app_id_box = 0x7f0a00c0;

    public static int app_id_copy = 0x7f0a00c1;

    public static int app_info_box = 0x7f0a00c2;

    public static int app_url = 0x7f0a00c4;

    public static int app_version_top = 0x7f0a00c5;

    public static int appbar = 0x7f0a00c9;

    public static int appbar_layout = 0x7f0a00ca;

    public static int area_tv = 0x7f0a00cc;

    public static int arrow = 0x7f0a00cd;

    public static int availableSpaceText = 0x7f0a07e5;

    public static int avatar = 0x7f0a00d7;

    public static int avatarContainer = 0x7f0a00d8;

    public static int avatar_box = 0x7f0a00d9;

    public static int awatRecyclerView = 0x7f0a00da;

    public static int awat_listRecyclerView = 0x7f0a00db;

    public static int back = 0x7f0a00dc;

    public static int background_shape = 0x7f0a00e1;

    public static int baitian_moshi_cb = 0x7f0a00e2;

    public static int baitian_moshi_title = 0x7f0a00e3;

    public static int balance = 0x7f0a00e4;

    public static int banner = 0x7f0a00e5;

    public static int bannerContainer = 0x7f0a00e6;

    public static int bannerList = 0x7f0a00e7;

    public static int bannerVideoPlayer = 0x7f0a00e8;

    public static int banner_indicator = 0x7f0a00eb;

    public static int banner_layout = 0x7f0a00ec;

    public static int baxka_bolumliri = 0x7f0a00f4;

    public static int bg_box = 0x7f0a00f9;

    public static int bg_iv = 0x7f0a00fa;

    public static int birthDay = 0x7f0a00fd;

    public static int birth_day = 0x7f0a00fe;

    public static int birth_day_box = 0x7f0a00ff;

    public static int birth_origin = 0x7f0a0100;

    public static int blurView = 0x7f0a0102;

    public static int blur_box = 0x7f0a0103;

    public static int bottom = 0x7f0a0107;

    public static int bottomLayout = 0x7f0a0108;

    public static int bottom_layout = 0x7f0a010e;

    public static int box_layout = 0x7f0a0116;

    public static int btnCancel = 0x7f0a0119;

    public static int btnEnable = 0x7f0a011b;

    public static int btn_commit = 0x7f0a011f;

    public static int btn_terjimal = 0x7f0a0123;

    public static int bugun = 0x7f0a0125;

    public static int button = 0x7f0a0127;

    public static int buttonList = 0x7f0a012a;

    public static int buy = 0x7f0a0131;

    public static int buy_box = 0x7f0a0132;

    public static int buy_btn = 0x7f0a0133;

    public static int buy_hezi = 0x7f0a0134;

    public static int buy_history = 0x7f0a0135;

    public static int buy_single = 0x7f0a013a;

    public static int buy_vip = 0x7f0a013c;

    public static int buy_vip_entrust_warning = 0x7f0a013d;

    public static int call = 0x7f0a0140;

    public static int cameraSwitch = 0x7f0a0148;

    public static int cancel = 0x7f0a0149;

    public static int cancel_tv = 0x7f0a014d;

    public static int cardView = 0x7f0a014e;

    public static int card_image = 0x7f0a014f;

    public static int categoryTab = 0x7f0a0169;

    public static int categorys = 0x7f0a016a;

    public static int categorys_layout = 0x7f0a016b;

    public static int change = 0x7f0a0176;

    public static int changeToVip = 0x7f0a0177;

    public static int change_tv = 0x7f0a0178;

    public static int chapter_more = 0x7f0a0179;

    public static int chapter_title = 0x7f0a017a;

    public static int checkbox = 0x7f0a017c;

    public static int checkbox_tv = 0x7f0a017d;

    public static int childrenMode = 0x7f0a017f;

    public static int cityTv = 0x7f0a0183;

    public static int clear_history = 0x7f0a0184;

    public static int clear_input = 0x7f0a0185;

    public static int clear_memory = 0x7f0a0186;

    public static int clearimg = 0x7f0a0188;

    public static int close = 0x7f0a018c;

    public static int closeButton = 0x7f0a018d;

    public static int closeDialog = 0x7f0a018e;

    public static int code_edt = 0x7f0a0190;

    public static int collapsing_layout = 0x7f0a0193;

    public static int collections = 0x7f0a0194;

    public static int comment = 0x7f0a0197;

    public static int commentCount = 0x7f0a0198;

    public static int commentIsEmpty = 0x7f0a0199;

    public static int commentList = 0x7f0a019a;

    public static int commentListConatiner = 0x7f0a019b;

    public static int commentListTitleContainer = 0x7f0a019c;

    public static int comment_tv = 0x7f0a019d;

    public static int common_layout_banner = 0x7f0a019e;

    public static int common_layout_banner_container = 0x7f0a019f;

    public static int common_layout_banner_indicator = 0x7f0a01a0;

    public static int companyName = 0x7f0a01a1;

    public static int compose_view = 0x7f0a01a2;

    public static int confirimTv = 0x7f0a01a6;

    public static int confirim_tv = 0x7f0a01a7;

    public static int confirm = 0x7f0a01a8;

    public static int confirmButton = 0x7f0a07df;

    public static int confirmDelete = 0x7f0a01a9;

    public static int content = 0x7f0a01b3;

    public static int content_box = 0x7f0a01b5;

    public static int content_edt = 0x7f0a01b6;

    public static int content_tv = 0x7f0a01bb;

    public static int continuePlay = 0x7f0a01bd;

    public static int continuous_days_tv = 0x7f0a01bf;

    public static int copy_tv = 0x7f0a01c4;

    public static int count = 0x7f0a01c6;

    public static int countries = 0x7f0a01c8;

    public static int courseTitle = 0x7f0a01c9;

    public static int cout = 0x7f0a01ca;

    public static int coverContainer = 0x7f0a01cb;

    public static int created_at = 0x7f0a01cd;

    public static int current = 0x7f0a01ce;

    public static int currentBalance = 0x7f0a01cf;

    public static int current_selected_money = 0x7f0a01d3;

    public static int danjia = 0x7f0a01d7;

    public static int date = 0x7f0a01de;

    public static int date_list = 0x7f0a01df;

    public static int date_prefix = 0x7f0a01e1;

    public static int date_tv = 0x7f0a01e2;

    public static int day_num_tv = 0x7f0a01e3;

    public static int day_tv = 0x7f0a01e4;

    public static int del = 0x7f0a01ee;

    public static int delIcon = 0x7f0a01ef;

    public static int del_box = 0x7f0a01f0;

    public static int del_iv = 0x7f0a01f1;

    public static int delete = 0x7f0a01f2;

    public static int deleteBox = 0x7f0a01f3;

    public static int deleteContainer = 0x7f0a01f4;

    public static int delete_account = 0x7f0a01f5;

    public static int delete_iv = 0x7f0a01f6;

    public static int delete_tv = 0x7f0a01f7;

    public static int desc = 0x7f0a01fa;

    public static int descContainer = 0x7f0a01fb;

    public static int desc_container = 0x7f0a01fc;

    public static int description = 0x7f0a01fd;

    public static int detail_address = 0x7f0a0204;

    public static int deviceSpaceSize = 0x7f0a0205;

    public static int dialogTitle = 0x7f0a0207;

    public static int dian_bang = 0x7f0a020c;

    public static int douban = 0x7f0a0215;

    public static int douban_num = 0x7f0a0216;

    public static int douyin_videos = 0x7f0a0217;

    public static int down = 0x7f0a0218;

    public static int download = 0x7f0a0219;

    public static int downloadALL = 0x7f0a021a;

    public static int downloadAndSubscribe = 0x7f0a021b;

    public static int downloadButton = 0x7f0a021c;

    public static int downloadCategoryList = 0x7f0a021d;

    public static int downloadCompletedIcon = 0x7f0a021e;

    public static int downloadCompletedLine = 0x7f0a021f;

    public static int downloadCompletedTab = 0x7f0a0220;

    public static int downloadContainer = 0x7f0a0221;

    public static int downloadCount = 0x7f0a07ee;

    public static int downloadDownloadingLine = 0x7f0a0222;

    public static int downloadDownloadingTab = 0x7f0a0223;

    public static int downloadIcon = 0x7f0a0224;

    public static int downloadOperationContainer = 0x7f0a0225;

    public static int downloadSpaceCount = 0x7f0a07ec;

    public static int downloadText = 0x7f0a0226;

    public static int download_chevron_close = 0x7f0a07ef;

    public static int downloadingMovieCount = 0x7f0a0227;

    public static int downloadingStatePercent = 0x7f0a0228;

    public static int downloadingStateText = 0x7f0a0229;

    public static int downloading_progress = 0x7f0a022a;

    public static int edit = 0x7f0a023e;

    public static int editText = 0x7f0a023f;

    public static int email = 0x7f0a0243;

    public static int email_edt = 0x7f0a0244;

    public static int emptyLayout = 0x7f0a0246;

    public static int end = 0x7f0a024a;

    public static int episodeCompleted = 0x7f0a0251;

    public static int episodeCompletedLayout = 0x7f0a0252;

    public static int episodeCount = 0x7f0a0253;

    public static int episodeLabel = 0x7f0a0254;

    public static int episodeRecyclerView = 0x7f0a07e2;

    public static int episode_group_list = 0x7f0a0255;

    public static int episode_label = 0x7f0a0256;

    public static int episode_list = 0x7f0a0257;

    public static int episode_list_card = 0x7f0a0258;

    public static int exchange = 0x7f0a025b;

    public static int exchangeVipLayout = 0x7f0a025c;

    public static int exchange_point = 0x7f0a025d;

    public static int favorate = 0x7f0a0294;

    public static int favorateIcon = 0x7f0a0295;

    public static int favorate_icon = 0x7f0a0296;

    public static int filim_koyulmidi = 0x7f0a0299;

    public static int free_videos = 0x7f0a02b0;

    public static int freight_fee = 0x7f0a02b1;

    public static int galaxy = 0x7f0a02ba;

    public static int gender = 0x7f0a02bb;

    public static int gender_box = 0x7f0a02bc;

    public static int get_code = 0x7f0a02bd;

    public static int goodsImage = 0x7f0a02c5;

    public static int goodsRemark = 0x7f0a02c6;

    public static int goods_image = 0x7f0a02c7;

    public static int goods_img_box = 0x7f0a02c8;

    public static int goods_name = 0x7f0a02c9;

    public static int goods_remark = 0x7f0a02ca;

    public static int guideAudio = 0x7f0a02d0;

    public static int guideDownload = 0x7f0a02d1;

    public static int guideHomeTiyatir = 0x7f0a02d2;

    public static int guideLight = 0x7f0a02d3;

    public static int guideTime = 0x7f0a02d4;

    public static int guide_pul_tapay = 0x7f0a02d5;

    public static int header = 0x7f0a02d6;

    public static int header_bg = 0x7f0a02d7;

    public static int help = 0x7f0a02d9;

    public static int help1 = 0x7f0a02da;

    public static int history_layout = 0x7f0a02de;

    public static int history_list = 0x7f0a02df;

    public static int home_common_indicator = 0x7f0a02e2;

    public static int hot_videos = 0x7f0a02e6;

    public static int icon_verify = 0x7f0a02f0;

    public static int image = 0x7f0a02f5;

    public static int image1 = 0x7f0a02f6;

    public static int imageContainer = 0x7f0a02f7;

    public static int imageView = 0x7f0a02f8;

    public static int image_card = 0x7f0a02fa;

    public static int image_container = 0x7f0a02fb;

    public static int imgRecyclerView = 0x7f0a0302;

    public static int index = 0x7f0a0309;

    public static int indicator = 0x7f0a030a;

    public static int info_box = 0x7f0a030c;

    public static int integral_iv = 0x7f0a0311;

    public static int integral_ok_iv = 0x7f0a0312;

    public static int integral_tv = 0x7f0a0313;

    public static int item = 0x7f0a0318;

    public static int item_box = 0x7f0a0319;

    public static int ivIcon = 0x7f0a0320;

    public static int iv_carton_filim = 0x7f0a0325;

    public static int iv_collection = 0x7f0a0326;

    public static int iv_favorate = 0x7f0a0328;

    public static int iv_filter_page = 0x7f0a0329;

    public static int iv_free = 0x7f0a032a;

    public static int jump = 0x7f0a033b;

    public static int jump_tv = 0x7f0a033f;

    public static int kefu_liaxi = 0x7f0a0340;

    public static int keliximTitle = 0x7f0a0341;

    public static int kelixim_title = 0x7f0a0342;

    public static int keyword = 0x7f0a0343;

    public static int kinoKatari = 0x7f0a0344;

    public static int kinoKatariArrow = 0x7f0a0345;

    public static int kinolar_tiyatir_alt_basiq_saw = 0x7f0a07f5;

    public static int kinolar_tiyatir_baslik = 0x7f0a07f6;

    public static int kirimHatirisi = 0x7f0a0346;

    public static int kisimliri = 0x7f0a0347;

    public static int korux = 0x7f0a0348;

    public static int language = 0x7f0a034b;

    public static int language_title = 0x7f0a034c;

    public static int last_ads_banner = 0x7f0a034d;

    public static int layout = 0x7f0a034f;

    public static int layout1 = 0x7f0a0350;

    public static int layout2 = 0x7f0a0351;

    public static int layout3 = 0x7f0a0352;

    public static int layoutAvatar = 0x7f0a0353;

    public static int layoutButtons = 0x7f0a0354;

    public static int layoutSimpleMode = 0x7f0a0355;

    public static int layout_tab = 0x7f0a0360;

    public static int layout_tabbar = 0x7f0a0361;

    public static int layout_user_name = 0x7f0a0363;

    public static int left = 0x7f0a0364;

    public static int like = 0x7f0a036a;

    public static int like_icon = 0x7f0a036b;

    public static int line = 0x7f0a036c;

    public static int link = 0x7f0a0370;

    public static int linkVideos = 0x7f0a0371;

    public static int listLayout = 0x7f0a0372;

    public static int ll0 = 0x7f0a037a;

    public static int ll1 = 0x7f0a037b;

    public static int loading = 0x7f0a0383;

    public static int loadingLayout = 0x7f0a0385;

    public static int login = 0x7f0a038c;

    public static int loginLayout = 0x7f0a038d;

    public static int login_to_wechat = 0x7f0a038e;

    public static int loginedLayout = 0x7f0a038f;

    public static int logout = 0x7f0a0390;

    public static int m_height = 0x7f0a0394;

    public static int mazmunda_masila_ba = 0x7f0a03b0;

    public static int me_open_vip_large_star = 0x7f0a03b1;

    public static int me_scan = 0x7f0a03b2;

    public static int mediaView = 0x7f0a03b3;

    public static int members = 0x7f0a03b6;

    public static int memoryBox = 0x7f0a03b7;

    public static int memoryTv = 0x7f0a03b8;

    public static int memory_iv_one = 0x7f0a03b9;

    public static int memory_iv_two = 0x7f0a03ba;

    public static int memory_tv = 0x7f0a03bb;

    public static int menu_carton_arrow = 0x7f0a03bd;

    public static int menu_carton_filim = 0x7f0a03be;

    public static int menu_carton_title = 0x7f0a03bf;

    public static int menu_collection = 0x7f0a03c0;

    public static int menu_free = 0x7f0a03c2;

    public static int menu_kino_arrow = 0x7f0a03c3;

    public static int menu_kino_title = 0x7f0a03c4;

    public static int menu_programma_arrow = 0x7f0a03c6;

    public static int menu_programma_title = 0x7f0a03c7;

    public static int menu_tiyatir_arrow = 0x7f0a03c8;

    public static int menu_tiyatir_title = 0x7f0a03c9;

    public static int menu_today = 0x7f0a03ca;

    public static int menu_types = 0x7f0a03cb;

    public static int message = 0x7f0a03cc;

    public static int messageText = 0x7f0a07de;

    public static int middleAdsBanner = 0x7f0a03d1;

    public static int middleRecyclerviewTitle = 0x7f0a03d2;

    public static int middle_ads_banner = 0x7f0a03d3;

    public static int middle_recyclerview = 0x7f0a03d4;

    public static int middle_recyclerview_title = 0x7f0a03d5;

    public static int minus = 0x7f0a03d7;

    public static int mobile_icon = 0x7f0a03d9;

    public static int money = 0x7f0a03da;

    public static int money_a = 0x7f0a03db;

    public static int money_list = 0x7f0a03dc;

    public static int month = 0x7f0a03dd;

    public static int month_hot = 0x7f0a03e0;

    public static int month_videos_category = 0x7f0a03e6;

    public static int more = 0x7f0a03e7;

    public static int moreRecommendVideos = 0x7f0a03e8;

    public static int more_menu = 0x7f0a03e9;

    public static int moren = 0x7f0a03ea;

    public static int moren_box = 0x7f0a03eb;

    public static int movieCount = 0x7f0a03ed;

    public static int moviePoster = 0x7f0a03ee;

    public static int movie_count = 0x7f0a03ef;

    public static int mute = 0x7f0a0443;

    public static int myCommentList = 0x7f0a0444;

    public static int my_buy_list = 0x7f0a0445;

    public static int my_buy_list1 = 0x7f0a0446;

    public static int my_comment_list = 0x7f0a0447;

    public static int my_favorate_list = 0x7f0a0448;

    public static int my_view_list = 0x7f0a0449;

    public static int nahlaxHatirisi = 0x7f0a044a;

    public static int nahlaxturuxHatirisi = 0x7f0a044b;

    public static int name = 0x7f0a044c;

    public static int name_edit = 0x7f0a044d;

    public static int name_tv = 0x7f0a044e;

    public static int nativeAdContainer = 0x7f0a044f;

    public static int nativeAdContainerLayout = 0x7f0a0450;

    public static int nestedScrollView = 0x7f0a045f;

    public static int nested_scroll_view = 0x7f0a0460;

    public static int networkSwitch = 0x7f0a0461;

    public static int new_short_videos_banner = 0x7f0a0465;

    public static int new_video = 0x7f0a0466;

    public static int next_year = 0x7f0a0467;

    public static int night_mode_rg = 0x7f0a0469;

    public static int noLoginAvatar = 0x7f0a046b;

    public static int nonUserContainer = 0x7f0a046e;

    public static int notificationSwitch = 0x7f0a0472;

    public static int occupation = 0x7f0a0479;

    public static int ok = 0x7f0a047b;

    public static int old_money = 0x7f0a047c;

    public static int old_money_a = 0x7f0a047d;

    public static int old_price = 0x7f0a047e;

    public static int oluxkun = 0x7f0a047f;

    public static int one1 = 0x7f0a0485;

    public static int openUniAd = 0x7f0a0487;

    public static int openVipLayout = 0x7f0a0488;

    public static int openVipWarning = 0x7f0a0489;

    public static int open_vip_dialog = 0x7f0a0498;

    public static int open_vip_page = 0x7f0a0499;

    public static int open_vip_title1 = 0x7f0a049a;

    public static int order_no = 0x7f0a049b;

    public static int parqe_setiwelix = 0x7f0a04ae;

    public static int partListCard = 0x7f0a04af;

    public static int password_digit_1 = 0x7f0a04b0;

    public static int password_digit_2 = 0x7f0a04b1;

    public static int password_digit_3 = 0x7f0a04b2;

    public static int password_digit_4 = 0x7f0a04b3;

    public static int path = 0x7f0a04b5;

    public static int pathBox = 0x7f0a04b6;

    public static int pathCopy = 0x7f0a04b7;

    public static int pauseAll = 0x7f0a04b9;

    public static int payHistory = 0x7f0a04ba;

    public static int pay_type = 0x7f0a04bb;

    public static int pay_type_space = 0x7f0a04bc;

    public static int payda_ayris = 0x7f0a04bd;

    public static int payment_type_space = 0x7f0a04be;

    public static int permissionManage = 0x7f0a04c2;

    public static int phone = 0x7f0a04c6;

    public static int phoneBox = 0x7f0a04c7;

    public static int phoneNumber = 0x7f0a04c8;

    public static int phone_edit = 0x7f0a04c9;

    public static int phone_edt = 0x7f0a04ca;

    public static int phone_tv = 0x7f0a04cb;

    public static int photo = 0x7f0a04cc;

    public static int playCourse = 0x7f0a04d0;

    public static int playNext = 0x7f0a04d1;

    public static int playPosterImage = 0x7f0a04d2;

    public static int playPre = 0x7f0a04d3;

    public static int play_iv = 0x7f0a04d4;

    public static int player_loading = 0x7f0a04d7;

    public static int player_loading_layout = 0x7f0a04d8;

    public static int point = 0x7f0a04d9;

    public static int pointDetail = 0x7f0a04da;

    public static int pointExchangeShapeRecyclerView = 0x7f0a04db;

    public static int pointQuestShapeRecyclerView = 0x7f0a04dc;

    public static int pointTopShapeRecyclerView = 0x7f0a04dd;

    public static int point_bottom = 0x7f0a04de;

    public static int point_count = 0x7f0a04df;

    public static int point_exchange_ShapeRecyclerView = 0x7f0a04e0;

    public static int point_recyclerView = 0x7f0a04e1;

    public static int points = 0x7f0a04e2;

    public static int pointsUser = 0x7f0a04e3;

    public static int pop_box = 0x7f0a04e5;

    public static int poster = 0x7f0a04ec;

    public static int posterBox = 0x7f0a04ed;

    public static int posterImage = 0x7f0a04ee;

    public static int posterLoading = 0x7f0a04ef;

    public static int posterRecyclerView = 0x7f0a04f0;

    public static int poster_RecyclerView = 0x7f0a04f1;

    public static int poster_box = 0x7f0a04f2;

    public static int poster_iv = 0x7f0a04f3;

    public static int powerOff = 0x7f0a04f4;

    public static int pre_year = 0x7f0a04f5;

    public static int price = 0x7f0a04fe;

    public static int price_layout = 0x7f0a04ff;

    public static int price_tv = 0x7f0a0500;

    public static int programmaKatari = 0x7f0a0502;

    public static int programmaKatariArrow = 0x7f0a0503;

    public static int progress = 0x7f0a0504;

    public static int progressBar = 0x7f0a0505;

    public static int promotionImage = 0x7f0a050a;

    public static int pulTapay = 0x7f0a051b;

    public static int pulTapay1 = 0x7f0a051c;

    public static int pul_ayrix_olqimi = 0x7f0a051d;

    public static int pul_tapay = 0x7f0a051e;

    public static int qiandao = 0x7f0a051f;

    public static int qiandaoLayout = 0x7f0a0520;

    public static int qiandao_badge = 0x7f0a0521;

    public static int qualityLabel = 0x7f0a07e1;

    public static int qualityRecyclerView = 0x7f0a07e0;

    public static int qualityText = 0x7f0a0522;

    public static int quality_list = 0x7f0a0523;

    public static int radio_group = 0x7f0a052c;

    public static int recent_income_points_users = 0x7f0a0532;

    public static int recommend_collections = 0x7f0a0533;

    public static int recommend_videos = 0x7f0a0534;

    public static int recyclerView = 0x7f0a0538;

    public static int refresh = 0x7f0a053a;

    public static int refreshLayout = 0x7f0a053b;

    public static int relationVideoTitle = 0x7f0a053c;

    public static int remark = 0x7f0a053d;

    public static int remark_tv = 0x7f0a053e;

    public static int replay = 0x7f0a0542;

    public static int resumeDownloadIcon = 0x7f0a0545;

    public static int right = 0x7f0a0548;

    public static int right_box = 0x7f0a054c;

    public static int rijian = 0x7f0a054f;

    public static int rijian_moshi = 0x7f0a0550;

    public static int rijian_moshi_image = 0x7f0a0551;

    public static int rijian_moshi_layout = 0x7f0a0552;

    public static int round_a = 0x7f0a0571;

    public static int round_a_point = 0x7f0a0572;

    public static int round_b = 0x7f0a0573;

    public static int round_b_point = 0x7f0a0574;

    public static int round_c = 0x7f0a0575;

    public static int round_c_point = 0x7f0a0576;

    public static int rules = 0x7f0a057c;

    public static int rulesTitle = 0x7f0a057d;

    public static int rvEpisodeGroups = 0x7f0a07f0;

    public static int rvEpisodes = 0x7f0a07f1;

    public static int rvQualityList = 0x7f0a07eb;

    public static int save = 0x7f0a057e;

    public static int savePoster = 0x7f0a057f;

    public static int search = 0x7f0a0592;

    public static int search_bar = 0x7f0a0594;

    public static int search_desp = 0x7f0a07f7;

    public static int search_title = 0x7f0a07f8;

    public static int sectionRecyclerView = 0x7f0a07e3;

    public static int sectionTitle = 0x7f0a07e6;

    public static int selectAddressBox = 0x7f0a05a4;

    public static int selectAll = 0x7f0a05a5;

    public static int select_address_box = 0x7f0a05a6;

    public static int select_all = 0x7f0a05a7;

    public static int select_buy_vip = 0x7f0a05a8;

    public static int selectedGenderRecyclerView = 0x7f0a05ac;

    public static int selectedQuality = 0x7f0a05ad;

    public static int selectedQualityText = 0x7f0a07e4;

    public static int selected_box = 0x7f0a05ae;

    public static int selected_icon = 0x7f0a05af;

    public static int selected_img = 0x7f0a05b0;

    public static int selected_img_box = 0x7f0a05b1;

    public static int selected_line = 0x7f0a05b2;

    public static int selected_vip_title = 0x7f0a05b3;

    public static int send = 0x7f0a05b5;

    public static int sendFeedback = 0x7f0a05b6;

    public static int send_code = 0x7f0a05b7;

    public static int send_code_title = 0x7f0a05b8;

    public static int send_comment = 0x7f0a05b9;

    public static int send_comment_layout = 0x7f0a05ba;

    public static int send_feedback = 0x7f0a05bb;

    public static int send_feedback1 = 0x7f0a05bc;

    public static int settings = 0x7f0a05bd;

    public static int shapeLinearLayout = 0x7f0a05be;

    public static int share = 0x7f0a05bf;

    public static int shareIncodePointsMoreButton = 0x7f0a05c0;

    public static int shareIncomeMoney = 0x7f0a05c1;

    public static int shareIncomePoints = 0x7f0a05c2;

    public static int shareIncomePointsNum = 0x7f0a05c3;

    public static int share_count = 0x7f0a05c4;

    public static int share_income_points_ad_recycler_View = 0x7f0a07f2;

    public static int share_income_points_open_dialog_button_title = 0x7f0a05c5;

    public static int short_vdeios = 0x7f0a05cd;

    public static int showAll = 0x7f0a05cf;

    public static int showDownloadPage = 0x7f0a05d1;

    public static int show_episode_list = 0x7f0a05d5;

    public static int show_favorate_page = 0x7f0a05d7;

    public static int show_filter_page = 0x7f0a05d8;

    public static int show_share = 0x7f0a05da;

    public static int show_video_toplam = 0x7f0a05dc;

    public static int single_price = 0x7f0a05df;

    public static int size1 = 0x7f0a05e1;

    public static int sort = 0x7f0a05f6;

    public static int sorted_videos = 0x7f0a05f7;

    public static int speed_list = 0x7f0a05fd;

    public static int stars = 0x7f0a0617;

    public static int start = 0x7f0a0618;

    public static int startAll = 0x7f0a061a;

    public static int state = 0x7f0a0620;

    public static int stateTitle = 0x7f0a0621;

    public static int state_iv = 0x7f0a0623;

    public static int state_text = 0x7f0a0626;

    public static int statusbar = 0x7f0a062d;

    public static int sub_comment_container = 0x7f0a0631;

    public static int sub_comment_list = 0x7f0a0632;

    public static int sub_title = 0x7f0a0633;

    public static int submit = 0x7f0a0635;

    public static int subscribe = 0x7f0a0637;

    public static int subscribe_layout = 0x7f0a0638;

    public static int subscribers = 0x7f0a0639;

    public static int switchAutoNight = 0x7f0a0640;

    public static int switchDefalult = 0x7f0a0641;

    public static int switchSubscribe = 0x7f0a0642;

    public static int switch_auto_next_episode = 0x7f0a0643;

    public static int switch_subscribe = 0x7f0a0644;

    public static int tab = 0x7f0a0645;

    public static int tab1 = 0x7f0a0646;

    public static int tab1_line = 0x7f0a0647;

    public static int tab2 = 0x7f0a0648;

    public static int tab2_line = 0x7f0a0649;

    public static int tab_home = 0x7f0a064b;

    public static int tab_home_icon = 0x7f0a064c;

    public static int tab_home_title = 0x7f0a064d;

    public static int tab_kino = 0x7f0a064f;

    public static int tab_kino_icon = 0x7f0a0650;

    public static int tab_kino_title = 0x7f0a0651;

    public static int tab_me = 0x7f0a0652;

    public static int tab_me_icon = 0x7f0a0653;

    public static int tab_me_title = 0x7f0a0654;

    public static int tab_short_video = 0x7f0a0655;

    public static int tab_short_video_icon = 0x7f0a0656;

    public static int tab_short_video_title = 0x7f0a0657;

    public static int tab_tiyatir = 0x7f0a0658;

    public static int tab_tiyatir_icon = 0x7f0a0659;

    public static int tab_tiyatir_title = 0x7f0a065a;

    public static int tagListRecyclerview = 0x7f0a065b;

    public static int tag_list_recyclerview = 0x7f0a0660;

    public static int tel = 0x7f0a066a;

    public static int textView = 0x7f0a0674;

    public static int textViewCity = 0x7f0a0675;

    public static int textViewCounty = 0x7f0a0676;

    public static int textViewProvince = 0x7f0a0677;

    public static int textViewStreet = 0x7f0a0678;

    public static int text_leg = 0x7f0a067d;

    public static int text_view = 0x7f0a067f;

    public static int title = 0x7f0a068d;

    public static int titleLayout = 0x7f0a068f;

    public static int titleText = 0x7f0a07e9;

    public static int title_box = 0x7f0a0692;

    public static int title_icon = 0x7f0a0694;

    public static int title_image = 0x7f0a0695;

    public static int title_login = 0x7f0a0697;

    public static int title_text = 0x7f0a0699;

    public static int title_pribedor = 0x7f0a069a;

    public static int title_tv = 0x7f0a069b;

    public static int tiyatirKatari = 0x7f0a069d;

    public static int tiyatirKatariArrow = 0x7f0a069e;

    public static int today_income = 0x7f0a069f;

    public static int today_recommend_videos = 0x7f0a06a0;

    public static int today_updated_movie_count_badge = 0x7f0a06a1;

    public static int tonugun = 0x7f0a06a3;

    public static int top = 0x7f0a06a8;

    public static int topMenu = 0x7f0a06aa;

    public static int top_banner = 0x7f0a06ae;

    public static int top_bg = 0x7f0a06b0;

    public static int top_bg_layout = 0x7f0a06b1;

    public static int top_iv = 0x7f0a06b2;

    public static int top_menu = 0x7f0a06b5;

    public static int toplam = 0x7f0a06b7;

    public static int toplam_list = 0x7f0a06b8;

    public static int tor_yoli_asta = 0x7f0a06b9;

    public static int pribedor_recommends_videos = 0x7f0a06ba;

    public static int total = 0x7f0a06bb;

    public static int totalIncome = 0x7f0a06bc;

    public static int totalMembers = 0x7f0a06bd;

    public static int total_amount = 0x7f0a06be;

    public static int total_episode_count = 0x7f0a06bf;

    public static int total_income = 0x7f0a06c0;

    public static int total_members = 0x7f0a06c1;

    public static int total_price = 0x7f0a06c2;

    public static int total_two = 0x7f0a06c3;

    public static int tousu = 0x7f0a06c5;

    public static int tv = 0x7f0a06e0;

    public static int tvDesc = 0x7f0a07f4;

    public static int tvDone = 0x7f0a07e8;

    public static int tvMessage = 0x7f0a06e3;

    public static int tvQuality = 0x7f0a07ea;

    public static int tvSelectedQuality = 0x7f0a07ed;

    public static int tvText = 0x7f0a07e7;

    public static int tvTitle = 0x7f0a06e4;

    public static int tv_id = 0x7f0a06f6;

    public static int tv_today_date = 0x7f0a0704;

    public static int typeList = 0x7f0a0706;

    public static int type_list = 0x7f0a0708;

    public static int ug = 0x7f0a070d;

    public static int uniAdContainer = 0x7f0a070f;

    public static int uniAdLayout = 0x7f0a0710;

    public static int uniAdLayoutBack = 0x7f0a0711;

    public static int uniAdLayoutOpenVip = 0x7f0a0712;

    public static int up = 0x7f0a0715;

    public static int updateApp = 0x7f0a0716;

    public static int updateContent = 0x7f0a0717;

    public static int userAvatar = 0x7f0a0719;

    public static int userContainer = 0x7f0a071a;

    public static int userId = 0x7f0a071b;

    public static int userName = 0x7f0a071c;

    public static int user_avatar = 0x7f0a071d;

    public static int user_avater = 0x7f0a071e;

    public static int user_box = 0x7f0a071f;

    public static int user_id = 0x7f0a0720;

    public static int user_info_box = 0x7f0a0721;

    public static int user_name = 0x7f0a0722;

    public static int user_name_box = 0x7f0a0723;

    public static int user_name_tv = 0x7f0a0724;

    public static int user_phone = 0x7f0a0725;

    public static int value_tv = 0x7f0a072b;

    public static int verify_code = 0x7f0a072c;

    public static int verify_code_icon = 0x7f0a072d;

    public static int verify_code_layout = 0x7f0a072e;

    public static int video = 0x7f0a0731;

    public static int videoAdDuration = 0x7f0a0732;

    public static int videoContent = 0x7f0a0733;

    public static int videoDescription = 0x7f0a0734;

    public static int videoList = 0x7f0a0735;

    public static int videoPartList = 0x7f0a0736;

    public static int videoPlayer = 0x7f0a0737;

    public static int videoPoster = 0x7f0a0738;

    public static int video_box = 0x7f0a0739;

    public static int video_country = 0x7f0a073a;

    public static int video_description = 0x7f0a073c;

    public static int video_list = 0x7f0a073e;

    public static int video_name = 0x7f0a073f;

    public static int video_player_mute = 0x7f0a0740;

    public static int video_poster_box = 0x7f0a0741;

    public static int video_poster_url = 0x7f0a0742;

    public static int video_title = 0x7f0a0743;

    public static int video_type = 0x7f0a0744;

    public static int video_year = 0x7f0a0746;

    public static int videos = 0x7f0a0747;

    public static int videoview = 0x7f0a0748;

    public static int videoview_box = 0x7f0a0749;

    public static int view = 0x7f0a074a;

    public static int viewHistorylist = 0x7f0a074c;

    public static int viewPager = 0x7f0a074d;

    public static int view_historylist = 0x7f0a0753;

    public static int vipPanelLayout = 0x7f0a075d;

    public static int vipPermission = 0x7f0a075e;

    public static int vipState = 0x7f0a075f;

    public static int vipTag = 0x7f0a0760;

    public static int vip_hokuk = 0x7f0a0761;

    public static int vip_image = 0x7f0a0762;

    public static int vip_panel_layout = 0x7f0a0763;

    public static int vip_preview_time_counter = 0x7f0a0764;

    public static int vip_status = 0x7f0a0765;

    public static int vip_tag = 0x7f0a0766;

    public static int volume_down = 0x7f0a0769;

    public static int volume_layout = 0x7f0a076b;

    public static int volume_toggle = 0x7f0a076f;

    public static int volume_up = 0x7f0a0770;

    public static int waitDownloadIcon = 0x7f0a0773;

    public static int wakakatqi_course = 0x7f0a0774;

    public static int warn_title = 0x7f0a0775;

    public static int warning = 0x7f0a0776;

    public static int warning_list = 0x7f0a0777;

    public static int warnings = 0x7f0a0778;

    public static int watchlist_cardview = 0x7f0a0779;

    public static int webView = 0x7f0a077b;

    public static int webview = 0x7f0a07f3;

    public static int wechat = 0x7f0a077d;

    public static int wechatBox = 0x7f0a077e;

    public static int wechat_state = 0x7f0a077f;

    public static int weixin = 0x7f0a0780;

    public static int weixin_friend = 0x7f0a0781;

    public static int weixin_moments = 0x7f0a0782;

    public static int withdraw = 0x7f0a07a3;

    public static int withdrawCancel = 0x7f0a07a4;

    public static int withdrawConfirm = 0x7f0a07a5;

    public static int withdrawInput = 0x7f0a07a6;

    public static int withdrawLimitTip = 0x7f0a07a7;

    public static int withdrawTitle = 0x7f0a07a8;

    public static int withdraw_amount = 0x7f0a07a9;

    public static int withdraw_warning = 0x7f0a07aa;

    public static int working_hours = 0x7f0a07ac;

    public static int xahsi_uqur = 0x7f0a07b8;

    public static int yaokong = 0x7f0a07bd;

    public static int yaokongLayout = 0x7f0a07be;

    public static int yardem = 0x7f0a07bf;

    public static int year = 0x7f0a07c0;

    public static int yejian = 0x7f0a07c3;

    public static int yejian_moshi = 0x7f0a07c4;

    public static int yejian_moshi_cb = 0x7f0a07c5;

    public static int yejian_moshi_image = 0x7f0a07c6;

    public static int yejian_moshi_layout = 0x7f0a07c7;

    public static int yejian_moshi_title = 0x7f0a07c8;

    public static int yes_nox_box = 0x7f0a07ca;

    public static int yonghu_simi_xieyi = 0x7f0a07cb;

    public static int yonghu_xieyi = 0x7f0a07cc;

    public static int zh = 0x7f0a07cd;

    public static int zxingview = 0x7f0a07dd;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0d0030;

    public static int activity_search = 0x7f0d0033;

    public static int activity_splash = 0x7f0d0034;

    public static int actiyor_detail = 0x7f0d0038;

    public static int actiyors_filter = 0x7f0d0039;

    public static int add_edit_address_activity = 0x7f0d003a;

    public static int address_list = 0x7f0d003c;

    public static int app_publicity_activity = 0x7f0d0040;

    public static int app_publicity_list = 0x7f0d0041;

    public static int artis_item = 0x7f0d0042;

    public static int audio_book_play_page = 0x7f0d0043;

    public static int awat_izdanganler = 0x7f0d0044;

    public static int awat_list = 0x7f0d0045;

    public static int bind_phone_layout = 0x7f0d0047;

    public static int buy_history_page = 0x7f0d004a;

    public static int check_phone_layout = 0x7f0d0053;

    public static int clear_memory_layout = 0x7f0d0054;

    public static int common_delete_layout = 0x7f0d0057;

    public static int common_success_layout = 0x7f0d0058;

    public static int common_warning_delete_layout = 0x7f0d0059;

    public static int common_web_view = 0x7f0d005a;

    public static int confirim_delete_account = 0x7f0d005b;

    public static int delete_accout_activity = 0x7f0d0062;

    public static int dialog_agent_poster = 0x7f0d0072;

    public static int dialog_buy_vip = 0x7f0d0073;

    public static int dialog_buy_vip_old = 0x7f0d0074;

    public static int dialog_comment_list = 0x7f0d0075;

    public static int dialog_confirm_delete_download = 0x7f0d0077;

    public static int dialog_confirm_privacy = 0x7f0d0078;

    public static int dialog_download_limit = 0x7f0d007b;

    public static int dialog_download_quality_selector = 0x7f0d007c;

    public static int dialog_first_privacy = 0x7f0d007d;

    public static int dialog_help_call_tel = 0x7f0d0085;

    public static int dialog_help_content = 0x7f0d0086;

    public static int dialog_login = 0x7f0d0087;

    public static int dialog_login_select = 0x7f0d0088;

    public static int dialog_login_with_email = 0x7f0d0089;

    public static int dialog_login_with_mobile = 0x7f0d008a;

    public static int dialog_notification_permission = 0x7f0d008b;

    public static int dialog_payment = 0x7f0d008c;

    public static int dialog_playpage_download_list = 0x7f0d008d;

    public static int dialog_playpage_episode_list = 0x7f0d008e;

    public static int dialog_playpage_tousu = 0x7f0d008f;

    public static int dialog_playpage_video_toplam = 0x7f0d0090;

    public static int dialog_search_tv_list = 0x7f0d0092;

    public static int dialog_select_date = 0x7f0d0093;

    public static int dialog_select_language = 0x7f0d0094;

    public static int dialog_share_income_money = 0x7f0d0096;

    public static int dialog_share_income_point = 0x7f0d0097;

    public static int dialog_shortplaypage_settings = 0x7f0d0098;

    public static int dialog_shortvideo_vip = 0x7f0d0099;

    public static int dialog_startup_promotion = 0x7f0d009a;

    public static int dialog_update_app = 0x7f0d009c;

    public static int dialog_user_info_more = 0x7f0d009d;

    public static int dialog_vip = 0x7f0d009e;

    public static int dialog_withdraw_input = 0x7f0d009f;

    public static int downloading_episode_page_activity = 0x7f0d00a0;

    public static int downloading_page_activity = 0x7f0d00a1;

    public static int footer_filterpage_videolist = 0x7f0d00ad;

    public static int gender_item = 0x7f0d00b0;

    public static int header_filterpage_top_tag = 0x7f0d00b1;

    public static int header_homepage_banner = 0x7f0d00b2;

    public static int header_kinopage = 0x7f0d00b3;

    public static int header_kinopage_banner = 0x7f0d00b4;

    public static int header_kinopage_top_menu = 0x7f0d00b5;

    public static int header_kinopage_videos = 0x7f0d00b6;

    public static int hezi_select_page = 0x7f0d00b7;

    public static int hezi_web_view = 0x7f0d00b8;

    public static int input_user_name_layout = 0x7f0d00bc;

    public static int item_abc = 0x7f0d00be;

    public static int item_actor = 0x7f0d00bf;

    public static int item_actor_page_top_banner = 0x7f0d00c0;

    public static int item_area_list = 0x7f0d00c2;

    public static int item_artis = 0x7f0d00c3;

    public static int item_artis_search_page = 0x7f0d00c4;

    public static int item_bannerviewpager_image = 0x7f0d00c5;

    public static int item_collection_page_list = 0x7f0d00c6;

    public static int item_collection_page_menu_types = 0x7f0d00c7;

    public static int item_collection_page_menu_types_grid = 0x7f0d00c8;

    public static int item_collection_page_sublist = 0x7f0d00c9;

    public static int item_composeview = 0x7f0d00ca;

    public static int item_download_episode = 0x7f0d023d;

    public static int item_download_episode_card = 0x7f0d0240;

    public static int item_download_episode_group = 0x7f0d0241;

    public static int item_download_quality = 0x7f0d023f;

    public static int item_download_quality_option = 0x7f0d0242;

    public static int item_download_section = 0x7f0d023e;

    public static int item_downloading_page = 0x7f0d00cb;

    public static int item_episode_list_group_title = 0x7f0d00cc;

    public static int item_filterpage_taglist = 0x7f0d00cd;

    public static int item_help_list = 0x7f0d00ce;

    public static int item_hezi_list = 0x7f0d00cf;

    public static int item_history_list = 0x7f0d00d0;

    public static int item_home_actors = 0x7f0d00d1;

    public static int item_home_bannerviewpager = 0x7f0d00d2;

    public static int item_home_common_in_banner = 0x7f0d00d3;

    public static int item_home_douyin_videos = 0x7f0d00d4;

    public static int item_home_hot_videos = 0x7f0d00d5;

    public static int item_home_middle_ads_banner = 0x7f0d00d6;

    public static int item_home_middle_recyclerview = 0x7f0d00d7;

    public static int item_home_month_category = 0x7f0d00d8;

    public static int item_home_new_short_video = 0x7f0d00d9;

    public static int item_home_recommend_collection = 0x7f0d00da;

    public static int item_home_recommend_collection_bg = 0x7f0d00db;

    public static int item_home_sorted_videos_category = 0x7f0d00dc;

    public static int item_home_pribedor_recommends_with_arrow_menu = 0x7f0d00dd;

    public static int item_income_points_user = 0x7f0d00de;

    public static int item_income_points_user_non = 0x7f0d00df;

    public static int item_integral_week = 0x7f0d00e0;

    public static int item_kinopage_category = 0x7f0d00e1;

    public static int item_kinopage_countries = 0x7f0d00e2;

    public static int item_kinopage_type = 0x7f0d00e3;

    public static int item_kirim_list = 0x7f0d00e4;

    public static int item_me_page_view_history = 0x7f0d00e5;

    public static int item_my_comment_list = 0x7f0d00e6;

    public static int item_myfavorate_top_type = 0x7f0d00e7;

    public static int item_nahlaxturux_list = 0x7f0d00e8;

    public static int item_play_page_bolum = 0x7f0d00e9;

    public static int item_playpage_download_list_dialog = 0x7f0d00ea;

    public static int item_playpage_episode_list_dialog = 0x7f0d00eb;

    public static int item_points_member_list = 0x7f0d00ec;

    public static int item_pul_ayrix_olqimi = 0x7f0d00ed;

    public static int item_recent_income_points_users = 0x7f0d00ee;

    public static int item_search_history = 0x7f0d00ef;

    public static int item_searchpage_top_category = 0x7f0d00f0;

    public static int item_select_date_list = 0x7f0d00f1;

    public static int item_short_video_page = 0x7f0d00f2;

    public static int item_short_video_page_category = 0x7f0d00f3;

    public static int item_short_video_setting_quality = 0x7f0d00f4;

    public static int item_sorted_videos_title = 0x7f0d00f5;

    public static int item_taxwikat_buy_record = 0x7f0d00f6;

    public static int item_tiyatir_page_category = 0x7f0d00f7;

    public static int item_todaypage_with_arrow_menu = 0x7f0d00f8;

    public static int item_tv_list = 0x7f0d00f9;

    public static int item_video = 0x7f0d00fa;

    public static int item_video_comment = 0x7f0d00fb;

    public static int item_video_episode = 0x7f0d00fc;

    public static int item_video_filter_tag = 0x7f0d00fd;

    public static int item_video_horizontal = 0x7f0d00fe;

    public static int item_video_part = 0x7f0d00ff;

    public static int item_video_share_poster_list = 0x7f0d0100;

    public static int item_video_share_poster_top_warning = 0x7f0d0101;

    public static int item_video_sorted_videos = 0x7f0d0102;

    public static int item_video_sub_comment = 0x7f0d0103;

    public static int item_video_toplam = 0x7f0d0104;

    public static int item_vip_permissions = 0x7f0d0105;

    public static int item_wakalatqi_course_list = 0x7f0d0106;

    public static int item_wakalatqi_page_link_video_list = 0x7f0d0107;

    public static int item_wakaltqi_member_list = 0x7f0d0108;

    public static int item_withdraw_record = 0x7f0d0109;

    public static int jiguang_login_bg = 0x7f0d010a;

    public static int jiguang_login_check_dialog_cancel_button = 0x7f0d010b;

    public static int jiguang_login_check_dialog_title = 0x7f0d010c;

    public static int jiguang_login_other_phone = 0x7f0d010d;

    public static int jiguang_login_privacy = 0x7f0d010e;

    public static int jiguang_login_titlebar = 0x7f0d010f;

    public static int jiguang_login_wechat_button = 0x7f0d0110;

    public static int jsbridge_web = 0x7f0d0111;

    public static int kirim_hatirisi_activity = 0x7f0d0112;

    public static int layout_home_actors = 0x7f0d0114;

    public static int layout_home_common = 0x7f0d0115;

    public static int layout_home_common_horizontal = 0x7f0d0116;

    public static int layout_home_common_new = 0x7f0d0117;

    public static int layout_home_douyin_videos = 0x7f0d0118;

    public static int layout_home_hot_videos = 0x7f0d0119;

    public static int layout_home_new_short_video_bg = 0x7f0d011a;

    public static int layout_home_new_short_video_sub_item = 0x7f0d011b;

    public static int layout_home_new_video = 0x7f0d011c;

    public static int layout_home_recommend_collections = 0x7f0d011d;

    public static int layout_home_recommends = 0x7f0d011e;

    public static int layout_home_sorted_videos = 0x7f0d011f;

    public static int layout_play_page_bolum = 0x7f0d0122;

    public static int layout_playpage_bottom = 0x7f0d0123;

    public static int layout_playpage_buyvip = 0x7f0d0124;

    public static int layout_tabbar = 0x7f0d012c;

    public static int main_page_multi_item_more_title = 0x7f0d0136;

    public static int multiitem_mainpage_circular_videos = 0x7f0d0175;

    public static int multiitem_mainpage_continue_play = 0x7f0d0176;

    public static int multiitem_mainpage_middle_ads = 0x7f0d0177;

    public static int multiitem_mainpage_none = 0x7f0d0178;

    public static int multiitem_mainpage_sorted_videos = 0x7f0d0179;

    public static int multiitem_mainpage_the_month_videos = 0x7f0d017a;

    public static int multiitem_mainpage_top_banner = 0x7f0d017b;

    public static int multiitem_mainpage_top_menu = 0x7f0d017c;

    public static int multiitem_mainpage_uni_ad = 0x7f0d017d;

    public static int multiitem_mainpage_video_category = 0x7f0d017e;

    public static int multiitem_mainpage_video_country = 0x7f0d017f;

    public static int multiitem_mainpage_video_list = 0x7f0d0180;

    public static int multiitem_mainpage_video_type = 0x7f0d0181;

    public static int multiitem_shortpage_top_menu = 0x7f0d0182;

    public static int my_address_list_activity = 0x7f0d0183;

    public static int my_operation_activity = 0x7f0d0184;

    public static int my_operation_top_item = 0x7f0d0185;

    public static int nahlaxturux_hatirisi = 0x7f0d0186;

    public static int order_activity = 0x7f0d0196;

    public static int order_detail = 0x7f0d0197;

    public static int page_about_app = 0x7f0d019a;

    public static int page_app_taxwikat = 0x7f0d019b;

    public static int page_children_mode_password = 0x7f0d019c;

    public static int page_children_mode_warning = 0x7f0d019d;

    public static int page_collection = 0x7f0d019e;

    public static int page_collection_detail = 0x7f0d019f;

    public static int page_collection_detail_new = 0x7f0d01a0;

    public static int page_collection_header = 0x7f0d01a1;

    public static int page_collection_new = 0x7f0d01a2;

    public static int page_download_play = 0x7f0d0244;

    public static int page_help = 0x7f0d01a3;

    public static int page_home = 0x7f0d01a4;

    public static int page_home_new = 0x7f0d01a5;

    public static int page_integral = 0x7f0d01a6;

    public static int page_kinolar = 0x7f0d01a7;

    public static int page_me = 0x7f0d01a8;

    public static int page_me_old = 0x7f0d01a9;

    public static int page_my_comment_list = 0x7f0d01aa;

    public static int page_myfavorate_list = 0x7f0d01ab;

    public static int page_permission = 0x7f0d01ac;

    public static int page_play = 0x7f0d01ad;

    public static int page_points_members = 0x7f0d01ae;

    public static int page_pul_ayrix_olqimi = 0x7f0d01af;

    public static int page_send_feedback = 0x7f0d01b0;

    public static int page_settings = 0x7f0d01b1;

    public static int page_settings_old = 0x7f0d01b2;

    public static int page_short_video = 0x7f0d01b3;

    public static int page_short_video_detail = 0x7f0d01b4;

    public static int page_short_video_new = 0x7f0d01b5;

    public static int page_short_video_play_page = 0x7f0d01b6;

    public static int page_taxwikat_buy_record = 0x7f0d01b7;

    public static int page_tiyatirlar = 0x7f0d01b8;

    public static int page_today = 0x7f0d01b9;

    public static int page_user_info = 0x7f0d01ba;

    public static int page_video_filter = 0x7f0d01bb;

    public static int page_video_filter_old = 0x7f0d01bc;

    public static int page_vip = 0x7f0d01bd;

    public static int page_wakalatqi = 0x7f0d01be;

    public static int page_wakalatqi_course_list = 0x7f0d01bf;

    public static int page_wakalatqi_course_play = 0x7f0d01c0;

    public static int page_wakalatqi_members = 0x7f0d01c1;

    public static int page_webview = 0x7f0d0243;

    public static int page_withdraw_record = 0x7f0d01c2;

    public static int page_yaokong = 0x7f0d01c3;

    public static int point_detail_list = 0x7f0d01cd;

    public static int point_exchange_item = 0x7f0d01ce;

    public static int point_item = 0x7f0d01cf;

    public static int point_quest_item = 0x7f0d01d0;

    public static int points_activity = 0x7f0d01d1;

    public static int points_detail_activity = 0x7f0d01d2;

    public static int qr_code_layout = 0x7f0d01e9;

    public static int select_avatar_dialog = 0x7f0d01ec;

    public static int select_city_dialog = 0x7f0d01ed;

    public static int select_gender_layout = 0x7f0d01f1;

    public static int select_img = 0x7f0d01f2;

    public static int share_income_points_activity = 0x7f0d01f3;

    public static int share_video_item = 0x7f0d01f4;

    public static int share_video_publicity = 0x7f0d01f5;

    public static int user_info_activity = 0x7f0d0227;

    public static int video_content = 0x7f0d022a;

    public static int vip_dialog_item_vip_money = 0x7f0d0236;

    public static int vip_dialog_item_vip_money_old = 0x7f0d0237;

    public static int vip_history = 0x7f0d0238;

    public static int vip_history_list = 0x7f0d0239;

    public static int vip_page_item_vip_money = 0x7f0d023a;

    public static int wait_confirm_delete_account = 0x7f0d023b;

    public static int warnings_list = 0x7f0d023c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100003;

    public static int ic_launcher2 = 0x7f100004;
  }

  public static final class string {
    private string() {}

    public static int a_more = 0x7f130000;

    public static int about_app = 0x7f13001c;

    public static int add_address = 0x7f13001d;

    public static int address = 0x7f13001e;

    public static int address_detail = 0x7f13001f;

    public static int address_managment = 0x7f130020;

    public static int agree_buy_vip_sentence = 0x7f130022;

    public static int alahide_azalik = 0x7f130023;

    public static int aldinki_ay = 0x7f130026;

    public static int ali_aza_hokukliri = 0x7f130027;

    public static int alipay = 0x7f130028;

    public static int all = 0x7f13002c;

    public static int all_search_history = 0x7f13002d;

    public static int all_statistic = 0x7f13002e;

    public static int almaxturux = 0x7f13002f;

    public static int app = 0x7f130032;

    public static int app_name = 0x7f130033;

    public static int app_share_money = 0x7f130034;

    public static int app_taxwikat_usuli = 0x7f130035;

    public static int auto = 0x7f130038;

    public static int avatar = 0x7f130039;

    public static int ayal = 0x7f13003a;

    public static int ayrilhan_payda = 0x7f13003b;

    public static int azalirim = 0x7f13003c;

    public static int baitian_moshi = 0x7f13003d;

    public static int barlik_kirim = 0x7f130040;

    public static int baxka_bolumliri = 0x7f130041;

    public static int bind_wechat = 0x7f130042;

    public static int binded = 0x7f130043;

    public static int brith_day = 0x7f13004e;

    public static int brvah_load_end = 0x7f130050;

    public static int brvah_loading = 0x7f130052;

    public static int bugunki = 0x7f130053;

    public static int bugunki_kirim = 0x7f130054;

    public static int buy = 0x7f130055;

    public static int buy_hezi = 0x7f130056;

    public static int buy_history = 0x7f130057;

    public static int buy_order = 0x7f130058;

    public static int buy_record = 0x7f130059;

    public static int buy_vip = 0x7f13005a;

    public static int buy_vip1 = 0x7f13005b;

    public static int buy_vip__xieyi = 0x7f13005c;

    public static int buy_vip_history = 0x7f13005d;

    public static int cancel = 0x7f130067;

    public static int carton_filim = 0x7f130068;

    public static int category = 0x7f13009d;

    public static int change_phone = 0x7f13009e;

    public static int change_phone_remark = 0x7f13009f;

    public static int change_remark = 0x7f1300a0;

    public static int change_vip_remark = 0x7f1300a1;

    public static int children_mode = 0x7f1300a5;

    public static int circle = 0x7f1300a6;

    public static int clean = 0x7f1300a7;

    public static int clean_ok = 0x7f1300a8;

    public static int clean_rubbish = 0x7f1300a9;

    public static int clear_cache = 0x7f1300aa;

    public static int close = 0x7f1300ac;

    public static int code_generation = 0x7f1300af;

    public static int collection = 0x7f1300b2;

    public static int comment_list_is_empty = 0x7f1300b5;

    public static int comments = 0x7f1300b6;

    public static int confirm = 0x7f1300c9;

    public static int confirm_delete = 0x7f1300ca;

    public static int consignee = 0x7f1300cb;

    public static int consignee_name = 0x7f1300cc;

    public static int copy = 0x7f1300cd;

    public static int copy_ok = 0x7f1300ce;

    public static int count = 0x7f1300cf;

    public static int current_number = 0x7f1300d0;

    public static int daglik_actor = 0x7f1300d1;

    public static int delete = 0x7f13010f;

    public static int delete_account = 0x7f130110;

    public static int delete_remark = 0x7f130111;

    public static int delete_werning = 0x7f130112;

    public static int detail = 0x7f130115;

    public static int download = 0x7f130117;

    public static int download01 = 0x7f130118;

    public static int duanju = 0x7f13011a;

    public static int email_login = 0x7f13011b;

    public static int er = 0x7f13011d;

    public static int exchange_integral = 0x7f130120;

    public static int express_delivery = 0x7f130158;

    public static int extend_info = 0x7f130159;

    public static int feed_back_remark = 0x7f13015c;

    public static int feedback = 0x7f13015d;

    public static int filig_surat = 0x7f13015e;

    public static int film_definition = 0x7f13015f;

    public static int free = 0x7f130160;

    public static int free_videos = 0x7f130161;

    public static int free_view_time = 0x7f130162;

    public static int gen_code = 0x7f130163;

    public static int gender = 0x7f130164;

    public static int genzong_phone_setting = 0x7f130165;

    public static int get_verification_code = 0x7f130166;

    public static int good_count = 0x7f130167;

    public static int goods_detail = 0x7f130168;

    public static int grand_event = 0x7f130169;

    public static int help = 0x7f13016a;

    public static int help_center = 0x7f13016b;

    public static int history = 0x7f13016e;

    public static int home = 0x7f130176;

    public static int home_new_videos = 0x7f130177;

    public static int human_customer_service = 0x7f130178;

    public static int i_want_to_report_it = 0x7f130179;

    public static int income_money = 0x7f13017d;

    public static int input_search = 0x7f130180;

    public static int input_user_name = 0x7f130181;

    public static int integral_center = 0x7f130182;

    public static int is_empty = 0x7f130183;

    public static int is_today = 0x7f130184;

    public static int jami = 0x7f130186;

    public static int jami_azalirim = 0x7f130187;

    public static int jifen_bu_guo = 0x7f130188;

    public static int jinsi = 0x7f130189;

    public static int jump = 0x7f13018e;

    public static int kalduk_somma = 0x7f130190;

    public static int keyinki_ay = 0x7f130191;

    public static int kirim_hatirisi = 0x7f130192;

    public static int kisim = 0x7f130193;

    public static int kisimliri = 0x7f130194;

    public static int kisin_play = 0x7f130195;

    public static int korux = 0x7f130196;

    public static int let_me_make_a_suggestion = 0x7f130197;

    public static int lian_jie_tv = 0x7f130198;

    public static int local_area = 0x7f13019b;

    public static int login = 0x7f13019c;

    public static int login_remark = 0x7f13019d;

    public static int logout_system = 0x7f13019e;

    public static int look_video_point = 0x7f13019f;

    public static int manage_permission = 0x7f1301b1;

    public static int me = 0x7f1301c8;

    public static int men = 0x7f1301d0;

    public static int miniapp_code = 0x7f1301d1;

    public static int minute = 0x7f1301d2;

    public static int month = 0x7f1301d3;

    public static int moren = 0x7f1301d4;

    public static int mukaddima_atlax = 0x7f13022c;

    public static int my_address = 0x7f13022d;

    public static int my_all_members = 0x7f13022e;

    public static int my_buys = 0x7f13022f;

    public static int my_comments = 0x7f130230;

    public static int my_downloads = 0x7f130231;

    public static int my_favorates = 0x7f130232;

    public static int my_integral = 0x7f130233;

    public static int my_members = 0x7f130234;

    public static int my_save = 0x7f130235;

    public static int my_views = 0x7f130236;

    public static int nahlaxturginim = 0x7f130237;

    public static int name = 0x7f130238;

    public static int newing = 0x7f13023c;

    public static int no_ad = 0x7f13023d;

    public static int no_login = 0x7f13023e;

    public static int no_task_accomplished = 0x7f130240;

    public static int notfication = 0x7f130244;

    public static int old_price = 0x7f130247;

    public static int oluxkunki = 0x7f130248;

    public static int open_vip = 0x7f13024a;

    public static int operation_success = 0x7f13024b;

    public static int order_detail = 0x7f13024c;

    public static int order_no = 0x7f13024d;

    public static int order_state = 0x7f13024e;

    public static int other_feature = 0x7f13024f;

    public static int other_phone_login = 0x7f130250;

    public static int payment_type = 0x7f130256;

    public static int people_subscriped = 0x7f130257;

    public static int people_viewving = 0x7f130258;

    public static int permission_manage = 0x7f130259;

    public static int phone = 0x7f13026d;

    public static int phone_login = 0x7f13026e;

    public static int place_input_user_email = 0x7f13026f;

    public static int place_input_user_name = 0x7f130270;

    public static int place_input_user_phone = 0x7f130271;

    public static int place_input_verification_code = 0x7f130272;

    public static int place_order = 0x7f130273;

    public static int place_phone = 0x7f130274;

    public static int place_select_arguments = 0x7f130275;

    public static int plase_input_address_detail = 0x7f130276;

    public static int plase_input_brith_day = 0x7f130277;

    public static int plase_send_comment = 0x7f130278;

    public static int play = 0x7f130279;

    public static int playpage_recommend = 0x7f13027a;

    public static int please_check_privacy_and_operation = 0x7f13027b;

    public static int please_input_comment = 0x7f13027c;

    public static int please_input_correct_phone_number = 0x7f13027d;

    public static int please_input_phone_number = 0x7f13027e;

    public static int please_input_verify_code = 0x7f13027f;

    public static int please_open_vip = 0x7f130280;

    public static int please_select = 0x7f130281;

    public static int point = 0x7f130282;

    public static int poster_app = 0x7f130283;

    public static int poster_not_ready = 0x7f130284;

    public static int price = 0x7f130285;

    public static int privacy_agreement = 0x7f130286;

    public static int provinces_cities = 0x7f130287;

    public static int pul_ayrix_olqimi = 0x7f1302d4;

    public static int pul_tepixni_oginix = 0x7f1302d5;

    public static int pul_tolax_xakli = 0x7f1302d6;

    public static int quality_is_nice = 0x7f1302da;

    public static int quest_yes_point = 0x7f1302db;

    public static int recommend_collections = 0x7f1302de;

    public static int recommended_movie = 0x7f1302df;

    public static int register = 0x7f1302e0;

    public static int relation_videos = 0x7f1302e1;

    public static int return_clean = 0x7f1302e2;

    public static int rol_algan_actors = 0x7f1302e3;

    public static int save = 0x7f1302e4;

    public static int save_completed = 0x7f1302e6;

    public static int save_failed = 0x7f1302e8;

    public static int save_image = 0x7f1302e9;

    public static int save_poster = 0x7f1302ea;

    public static int save_poster_image = 0x7f1302eb;

    public static int search = 0x7f1302ec;

    public static int search_history = 0x7f1302ee;

    public static int select_agreement = 0x7f1302f3;

    public static int select_all = 0x7f1302f4;

    public static int select_city = 0x7f1302f5;

    public static int select_count = 0x7f1302f6;

    public static int select_vip_type = 0x7f1302f7;

    public static int settings = 0x7f1302fa;

    public static int share = 0x7f1302fb;

    public static int share_the_app = 0x7f1302fc;

    public static int share_the_tv_version = 0x7f1302fd;

    public static int share_video_money = 0x7f1302fe;

    public static int short_video = 0x7f1302ff;

    public static int short_videos = 0x7f130300;

    public static int string_hot_actor = 0x7f130320;

    public static int subscribe = 0x7f130321;

    public static int system_version = 0x7f130325;

    public static int task_accomplished = 0x7f13032a;

    public static int task_is_completed = 0x7f13032b;

    public static int taxwikat_code = 0x7f13032c;

    public static int taxwikat_mukawisi = 0x7f13032d;

    public static int tel_num = 0x7f13032e;

    public static int thanks_for_using = 0x7f130332;

    public static int the_next_episode_will_play_automatically = 0x7f130333;

    public static int this_not_free_video_please_buy = 0x7f130334;

    public static int tiyatir = 0x7f130345;

    public static int tiyatirs = 0x7f130346;

    public static int today = 0x7f130347;

    public static int tonugunki = 0x7f130348;

    public static int pribedor_app_taxwikati = 0x7f13034d;

    public static int pribedor_recommend_videos = 0x7f13034e;

    public static int total = 0x7f13034f;

    public static int total_member = 0x7f130350;

    public static int total_payda = 0x7f130351;

    public static int total_points = 0x7f130352;

    public static int touxiang = 0x7f130353;

    public static int tv = 0x7f130385;

    public static int tv_kutisi = 0x7f130386;

    public static int ui_setting = 0x7f130391;

    public static int unlimited = 0x7f130392;

    public static int update_version = 0x7f130393;

    public static int user_agreement = 0x7f130394;

    public static int user_info = 0x7f130395;

    public static int user_info_delete_account = 0x7f130396;

    public static int user_info_more_back = 0x7f130397;

    public static int user_name = 0x7f130398;

    public static int verify = 0x7f130399;

    public static int video = 0x7f13039a;

    public static int video_collection = 0x7f13039b;

    public static int video_is_free = 0x7f13039c;

    public static int video_link_address = 0x7f13039d;

    public static int videos = 0x7f13039e;

    public static int view_phone_network = 0x7f13039f;

    public static int vip_center = 0x7f1303a0;

    public static int wakalatqi_derishanisi = 0x7f1303a1;

    public static int wakalatqi_derisliki = 0x7f1303a2;

    public static int wakaltqi_markizi = 0x7f1303a3;

    public static int wazipe_orundag = 0x7f1303a4;

    public static int wechat = 0x7f1303a5;

    public static int wechat_not_installed = 0x7f1303a6;

    public static int weixin_login = 0x7f1303a7;

    public static int with_new_video_please_subscribe = 0x7f1303a8;

    public static int withdraw_amount_exceed_balance = 0x7f1303a9;

    public static int withdraw_amount_invalid = 0x7f1303aa;

    public static int withdraw_amount_label = 0x7f1303ab;

    public static int withdraw_amount_less_than_limit = 0x7f1303ac;

    public static int withdraw_canceled = 0x7f1303ad;

    public static int withdraw_completed = 0x7f1303ae;

    public static int withdraw_current_balance = 0x7f1303af;

    public static int withdraw_dialog_title = 0x7f1303b0;

    public static int withdraw_min_limit = 0x7f1303b1;

    public static int withdraw_record = 0x7f1303b2;

    public static int withdrawal_record = 0x7f1303b3;

    public static int women = 0x7f1303b4;

    public static int xahsi_uqur = 0x7f1303b5;

    public static int yejian_moshi = 0x7f1303bc;

    public static int yes_chage_remark = 0x7f1303bd;

    public static int yonghu_simi_xieyi = 0x7f1303be;

    public static int yonghu_xieyi = 0x7f1303bf;

    public static int youhao_tishi = 0x7f1303c0;

    public static int yuan = 0x7f1303c1;
  }

  public static final class style {
    private style() {}

    public static int ActivityDialogStyle = 0x7f140000;

    public static int AppFont = 0x7f14000e;

    public static int AppTheme_LTR = 0x7f140010;

    public static int Theme_PribedorApp = 0x7f14032e;

    public static int Theme_PribedorAppCompose = 0x7f14032f;

    public static int Theme_PribedorAppNight = 0x7f140330;

    public static int Theme_PribedorAppWelcome = 0x7f140331;

    public static int Transparent = 0x7f1403a8;

    public static int home_top_menus_icon = 0x7f14052e;

    public static int home_top_menus_layout = 0x7f14052f;

    public static int home_top_menus_title = 0x7f140530;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160002;

    public static int file_paths = 0x7f160004;

    public static int test01_scene = 0x7f160009;

    public static int test01_scene2 = 0x7f16000a;
  }
}
