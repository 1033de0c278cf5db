package com.my.evolution2;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int unity_static_splash=0x7f0802b1;
    }
    public static final class id {
        private id() {}
        public static int unitySurfaceView=0x7f0a04a5;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int app_icon=0x7f100000;
        public static int app_icon_round=0x7f100001;
        public static int ic_launcher_background=0x7f100002;
        public static int ic_launcher_foreground=0x7f100003;
    }
    public static final class string {
        private string() {}
        public static int FreeformWindowOrientation_landscape=0x7f130001;
        public static int FreeformWindowOrientation_portrait=0x7f130002;
        public static int FreeformWindowSize_maximize=0x7f130003;
        public static int FreeformWindowSize_phone=0x7f130004;
        public static int FreeformWindowSize_tablet=0x7f130005;
        public static int app_name=0x7f130024;
        public static int default_web_client_id=0x7f13007f;
        public static int game_view_content_description=0x7f13019d;
        public static int gcm_defaultSenderId=0x7f13019e;
        public static int google_api_key=0x7f1301a0;
        public static int google_app_id=0x7f1301a1;
        public static int google_crash_reporting_api_key=0x7f1301a2;
        public static int project_id=0x7f1302a3;
    }
    public static final class style {
        private style() {}
        public static int BaseUnityTheme=0x7f140125;
        public static int UnityThemeSelector=0x7f1403c1;
        public static int UnityThemeSelector_Translucent=0x7f1403c2;
    }
}
