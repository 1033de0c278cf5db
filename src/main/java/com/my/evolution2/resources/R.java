package com.my.evolution2.resources;

public final class R {
   
    private R() {}

    public static final class bool {
        public static int ASSET_BUNDELS=0x7f050000;
        public static int DISABLE_REBUILD_BUNDLES=0x7f050002;
        public static int ENABLE_QUALITY_SETTINGS_CHANGE=0x7f050003;
        public static int EVO2_CONFIG_PRODUCTION=0x7f050006;
        public static int FORCE_PATCH_MANIFEST=0x7f05000c;
        public static int USE_APK_EXPANSION_FILES=0x7f05000d;

        private bool() {}
    }

    public static final class drawable {
        public static int back=0x7f0800b9;
        public static int button_blue=0x7f0800c2;
        public static int close=0x7f0800c3;
        public static int downloader_back=0x7f080105;
        public static int iconnotify=0x7f080195;
        public static int iconnotify_adrenalin=0x7f080196;
        public static int iconnotify_basedefence=0x7f080197;
        public static int iconnotify_chest=0x7f080198;
        public static int iconnotify_citadel=0x7f080199;
        public static int iconnotify_citadel_tournament=0x7f08019a;
        public static int iconnotify_coop_event=0x7f08019b;
        public static int iconnotify_crystallit=0x7f08019c;
        public static int iconnotify_drone=0x7f08019d;
        public static int iconnotify_futuris=0x7f08019e;
        public static int iconnotify_globeupdate=0x7f08019f;
        public static int iconnotify_gpvp=0x7f0801a0;
        public static int iconnotify_magmatit=0x7f0801a1;
        public static int iconnotify_maximus=0x7f0801a2;
        public static int iconnotify_mechanarium=0x7f0801a3;
        public static int iconnotify_news=0x7f0801a4;
        public static int iconnotify_production=0x7f0801a5;
        public static int iconnotify_pvp=0x7f0801a6;
        public static int iconnotify_reactor=0x7f0801a7;
        public static int iconnotify_season_quests=0x7f0801a8;
        public static int iconnotify_shrine=0x7f0801a9;
        public static int iconnotify_small=0x7f0801aa;
        public static int iconnotify_steel=0x7f0801ab;
        public static int iconnotify_syntf=0x7f0801ac;
        public static int iconnotify_tech=0x7f0801ad;
        public static int iconnotify_tournament=0x7f0801ae;
        public static int push_bg=0x7f0802ad;

        private drawable() {}
    }

    public static final class id {
        public static int background=0x7f0a007e;
        public static int big_icon=0x7f0a008a;
        public static int content_title=0x7f0a00f3;
        public static int notification_counter=0x7f0a0343;
        public static int small_icon=0x7f0a03cc;
        public static int text=0x7f0a040f;

        private id() {}
    }

    public static final class layout {
        public static int evo_custom_notification=0x7f0d00a7;

        private layout() {}
    }

    public static final class string {
        public static int app_name=0x7f130024;
        public static int appcenter_app_secret=0x7f130026;
        public static int appcenter_initial_log_level=0x7f130027;
        public static int appcenter_startup_type=0x7f130028;
        public static int appcenter_use_analytics=0x7f130029;
        public static int appcenter_use_crashes=0x7f13002a;
        public static int facebook_app_id=0x7f130194;
        public static int fb_login_protocol_scheme=0x7f13019b;
        public static int google_play_services_appid=0x7f1301a3;
        public static int kilobytes_per_second=0x7f1301c4;
        public static int notification_download_complete=0x7f130289;
        public static int notification_download_failed=0x7f13028a;
        public static int permissions_btn_exit=0x7f13029e;
        public static int permissions_btn_ok=0x7f13029f;
        public static int permissions_message=0x7f1302a0;
        public static int state_completed=0x7f1302c6;
        public static int state_connecting=0x7f1302c7;
        public static int state_downloading=0x7f1302c8;
        public static int state_failed=0x7f1302c9;
        public static int state_failed_cancelled=0x7f1302ca;
        public static int state_failed_fetching_url=0x7f1302cb;
        public static int state_failed_sdcard_full=0x7f1302cc;
        public static int state_failed_unlicensed=0x7f1302cd;
        public static int state_fetching_url=0x7f1302ce;
        public static int state_idle=0x7f1302cf;
        public static int state_paused_by_request=0x7f1302d0;
        public static int state_paused_network_setup_failure=0x7f1302d1;
        public static int state_paused_network_unavailable=0x7f1302d2;
        public static int state_paused_roaming=0x7f1302d3;
        public static int state_paused_sdcard_unavailable=0x7f1302d4;
        public static int state_paused_wifi_disabled=0x7f1302d5;
        public static int state_paused_wifi_unavailable=0x7f1302d6;
        public static int state_unknown=0x7f1302d7;
        public static int text_button_cancel=0x7f1302dd;
        public static int text_button_cancel_verify=0x7f1302de;
        public static int text_button_pause=0x7f1302df;
        public static int text_button_resume=0x7f1302e0;
        public static int text_button_resume_cellular=0x7f1302e1;
        public static int text_button_wifi_settings=0x7f1302e2;
        public static int text_paused_cellular=0x7f1302e3;
        public static int text_paused_cellular_2=0x7f1302e4;
        public static int text_validation_complete=0x7f1302e5;
        public static int text_validation_failed=0x7f1302e6;
        public static int text_verifying_download=0x7f1302e7;
        public static int time_remaining=0x7f1302e8;
        public static int time_remaining_notification=0x7f1302e9;

        private string() {}
    }

    public static final class xml {
        public static int network_security_config=0x7f160009;

        private xml() {}
    }

}
