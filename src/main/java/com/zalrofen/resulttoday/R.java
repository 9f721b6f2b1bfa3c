package com.zalrofen.resulttoday;

public final class R {
    private R() {}
    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {}
    }

    public static final class color {
        public static int Blue = 2131099648;
        public static int Dyellow = 2131099649;
        public static int Maroon = 2131099650;
        public static int bg = 2131099684;
        public static int black = 2131099685;
        public static int blu = 2131099686;
        public static int blue_bg = 2131099687;
        public static int card_bg = 2131099702;
        public static int custombottomnavigation = 2131099718;
        public static int darkGray = 2131099719;
        public static int darkV = 2131099720;
        public static int dark_blu = 2131099721;
        public static int dark_red = 2131099722;
        public static int game_bg = 2131099769;
        public static int gray = 2131099770;
        public static int graybg = 2131099771;
        public static int green = 2131099772;
        public static int greene = 2131099773;
        public static int greenn = 2131099774;
        public static int greenwht = 2131099775;
        public static int hgray = 2131099776;
        public static int ic_launcher_background = 2131099779;
        public static int lGreen = 2131099780;
        public static int lightBlue = 2131099781;
        public static int lightbluish = 2131099782;
        public static int lightyellow = 2131099783;
        public static int myyellow = 2131100438;
        public static int red = 2131100450;
        public static int redd = 2131100451;
        public static int white = 2131100466;
        public static int yellow = 2131100467;

        private color() {}
    }

    public static final class drawable {
        public static int back = 2131230842;
        public static int barchart = 2131230843;
        public static int baseline_refresh_240 = 2131230844;
        public static int bg_bottom_nav_rounded = 2131230845;
        public static int card_bg = 2131230855;
        public static int card_bggg = 2131230856;
        public static int card_home = 2131230857;
        public static int card_topic = 2131230858;
        public static int ckeck = 2131230859;
        public static int compliantt = 2131230880;
        public static int email = 2131230886;
        public static int home = 2131230889;
        public static int home_bgg = 2131230890;
        public static int ic_launcher_background = 2131230901;
        public static int ic_launcher_foreground = 2131230902;
        public static int infoo = 2131230913;
        public static int kerala_loggo = 2131230914;
        public static int keralalogo = 2131230915;
        public static int limitation = 2131230916;
        public static int noint = 2131230976;
        public static int numbertwo = 2131230990;
        public static int predictivechart = 2131230991;
        public static int premium = 2131230992;
        public static int prize = 2131230993;
        public static int progress_bar_drawable = 2131230994;
        public static int rateapp = 2131230995;
        public static int refresh = 2131230996;
        public static int research = 2131230997;
        public static int ripple_blue = 2131230998;
        public static int ripple_effect = 2131230999;
        public static int ripple_yellow = 2131231000;
        public static int rippleblu = 2131231001;
        public static int ripplegray = 2131231002;
        public static int sheet = 2131231004;
        public static int whatsapp = 2131231008;

        private drawable() {}
    }

    public static final class font {
        public static int adamina = 2131296256;
        public static int aleo_bold = 2131296257;
        public static int anton = 2131296258;
        public static int roboto_bold = 2131296259;
        public static int roboto_slab = 2131296260;
        public static int roboto_slab_bold = 2131296261;
        public static int roboto_slab_thin = 2131296262;
        public static int staatliches = 2131296263;
        public static int suez_one = 2131296264;

        private font() {}
    }

    public static final class id {
        public static int about_disclaimer = 2131361806;
        public static int appBarLayout = 2131361876;
        public static int appbar = 2131361877;
        public static int bottom_nav = 2131361898;
        public static int chart_full = 2131361925;
        public static int constraintLayout = 2131361940;
        public static int contact = 2131361941;
        public static int content_policy = 2131361945;
        public static int fab_refresh1 = 2131362004;
        public static int fab_refresh6 = 2131362005;
        public static int fab_share = 2131362006;
        public static int fragment_container = 2131362021;
        public static int frameLayout = 2131362023;
        public static int frameLayout2 = 2131362024;
        public static int grid = 2131362033;
        public static int guessing = 2131362037;
        public static int layout_back = 2131362067;
        public static int live_text = 2131362077;
        public static int loadingText = 2131362078;
        public static int nav_container = 2131362144;
        public static int no_Internet1 = 2131362157;
        public static int no_Internet2 = 2131362158;
        public static int no_Internet3 = 2131362159;
        public static int no_Internet31 = 2131362160;
        public static int no_Internet4 = 2131362161;
        public static int no_Internet41 = 2131362162;
        public static int no_Internet6 = 2131362163;
        public static int no_Internet61 = 2131362164;
        public static int no_Internet71 = 2131362165;
        public static int no_Internet81 = 2131362166;
        public static int old_result = 2131362174;
        public static int privacy_policy = 2131362210;
        public static int progressBar = 2131362211;
        public static int progressBar1 = 2131362212;
        public static int progressBar2 = 2131362213;
        public static int progressBar3 = 2131362214;
        public static int progressBar31 = 2131362215;
        public static int progressBar4 = 2131362216;
        public static int progressBar41 = 2131362217;
        public static int progressBar6 = 2131362218;
        public static int progressBar61 = 2131362219;
        public static int progressBar71 = 2131362220;
        public static int progressBar81 = 2131362221;
        public static int progressLayout = 2131362222;
        public static int progress_bar = 2131362223;
        public static int rate_update = 2131362227;
        public static int refresh = 2131362230;
        public static int result = 2131362232;
        public static int result_view = 2131362233;
        public static int result_webview1 = 2131362234;
        public static int result_webview2 = 2131362235;
        public static int result_webview3 = 2131362236;
        public static int result_webview31 = 2131362237;
        public static int result_webview4 = 2131362238;
        public static int result_webview41 = 2131362239;
        public static int result_webview6 = 2131362240;
        public static int result_webview61 = 2131362241;
        public static int result_webview71 = 2131362242;
        public static int result_webview81 = 2131362243;
        public static int retrybtn1 = 2131362244;
        public static int retrybtn2 = 2131362245;
        public static int retrybtn3 = 2131362246;
        public static int retrybtn31 = 2131362247;
        public static int retrybtn4 = 2131362248;
        public static int retrybtn41 = 2131362249;
        public static int retrybtn6 = 2131362250;
        public static int retrybtn61 = 2131362251;
        public static int retrybtn71 = 2131362252;
        public static int retrybtn81 = 2131362253;
        public static int schedule = 2131362265;
        public static int textPleaseWait = 2131362342;
        public static int textView = 2131362347;
        public static int tools = 2131362362;
        public static int top_view = 2131362365;
        public static int update_text = 2131362382;
        public static int update_text2 = 2131362383;
        public static int winning = 2131362396;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_splash = 2131558429;
        public static int custom_progress_dialog = 2131558438;
        public static int fragment_about = 2131558454;
        public static int fragment_chart = 2131558455;
        public static int fragment_contact = 2131558456;
        public static int fragment_content_policy = 2131558457;
        public static int fragment_disclaimer = 2131558458;
        public static int fragment_home = 2131558459;
        public static int fragment_lucky = 2131558460;
        public static int fragment_old = 2131558461;
        public static int fragment_privacy = 2131558462;
        public static int fragment_schedule = 2131558463;
        public static int fragment_today = 2131558464;
        public static int fragment_tools = 2131558465;
        public static int fragment_winning = 2131558466;

        private layout() {}
    }

    public static final class menu {
        public static int app_menu = 2131689472;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class string {
        public static int announcement = 2131951644;
        public static int app_Des = 2131951645;
        public static int app_name = 2131951646;
        public static int back2 = 2131951648;
        public static int chart = 2131951666;
        public static int chart_home = 2131951667;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951669;
        public static int contact_us = 2131951688;
        public static int content_policy = 2131951689;
        public static int default_web_client_id = 2131951690;
        public static int disclaimer = 2131951691;
        public static int fetching_latest_results = 2131951698;
        public static int fetching_live_results_n_from_official_site_please_wait = 2131951699;
        public static int gcm_defaultSenderId = 2131951700;
        public static int google_api_key = 2131951701;
        public static int google_app_id = 2131951702;
        public static int google_crash_reporting_api_key = 2131951703;
        public static int google_storage_bucket = 2131951704;
        public static int hello_blank_fragment = 2131951705;
        public static int how_to_claim = 2131951707;
        public static int important_links_about = 2131951709;
        public static int live = 2131951711;
        public static int lucky_number = 2131951712;
        public static int monthly_chart = 2131951753;
        public static int old_result_home = 2131951816;
        public static int old_results = 2131951817;
        public static int old_results_tab = 2131951818;
        public static int prediction = 2131951824;
        public static int privacy_policy = 2131951825;
        public static int project_id = 2131951826;
        public static int rate_and_update = 2131951827;
        public static int rate_us = 2131951828;
        public static int rate_us_r = 2131951829;
        public static int refresh = 2131951830;
        public static int refresh1 = 2131951831;
        public static int results = 2131951832;
        public static int schedule = 2131951833;
        public static int share = 2131951838;
        public static int share1 = 2131951839;
        public static int today_result = 2131951843;
        public static int today_results = 2131951844;
        public static int tools = 2131951845;
        public static int update_n_app = 2131951846;
        public static int welcome_to_the_nkerala_lottery_result_fast = 2131951847;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_ZalroFenResultToday = 2132017241;
        public static int CustomProgressDialog = 2132017443;
        public static int MyBottomNavigationViewStyle = 2132017479;
        public static int Theme_ZalroFenResultToday = 2132017727;
        public static int sstyle1 = 2132018304;
        public static int stylemy = 2132018305;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {}
    }
}
