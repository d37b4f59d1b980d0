package com.example.qrkiosk;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int ic_launcher_background = 0x7f05006b;
        public static int primary = 0x7f0502fc;
        public static int primary_dark = 0x7f0502fd;
        public static int status_error = 0x7f05030c;
        public static int status_success = 0x7f05030d;
        public static int white = 0x7f050316;

        private color() {
        }
    }

    public static final class drawable {
        public static int circle_primary = 0x7f070081;
        public static int ic_launcher_foreground = 0x7f0700a6;
        public static int scan_frame = 0x7f0700f8;

        private drawable() {
        }
    }

    public static final class id {
        public static int apiKeyInput = 0x7f080052;
        public static int apiKeyInputLayout = 0x7f080053;
        public static int apiUrlLabel = 0x7f080054;
        public static int apiUrlValue = 0x7f080055;
        public static int appIconImage = 0x7f080056;
        public static int cameraBack = 0x7f08006c;
        public static int cameraDivider = 0x7f08006d;
        public static int cameraFront = 0x7f08006e;
        public static int cameraLabel = 0x7f08006f;
        public static int cameraRadioGroup = 0x7f080070;
        public static int exitTapTarget = 0x7f0800c2;
        public static int hintText = 0x7f0800e5;
        public static int homeButton = 0x7f0800e8;
        public static int previewView = 0x7f080179;
        public static int saveButton = 0x7f080187;
        public static int scanFrame = 0x7f08018c;
        public static int settingsButton = 0x7f0801a0;
        public static int settingsTitle = 0x7f0801a1;
        public static int soundDescription = 0x7f0801b0;
        public static int soundDivider = 0x7f0801b1;
        public static int soundSwitch = 0x7f0801b2;
        public static int startKioskButton = 0x7f0801c2;
        public static int statusText = 0x7f0801c7;
        public static int testButton = 0x7f0801db;
        public static int testProgress = 0x7f0801dc;
        public static int titleText = 0x7f0801f0;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_kiosk = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_settings = 0x7f0b001e;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int already_checked_in_named = 0x7f0f001b;
        public static int already_checked_in_unnamed = 0x7f0f001c;
        public static int app_name = 0x7f0f001e;
        public static int camera_bind_failed = 0x7f0f002d;
        public static int camera_permission_required = 0x7f0f002e;
        public static int check_in_failed = 0x7f0f0032;
        public static int check_in_success_named = 0x7f0f0033;
        public static int check_in_success_unnamed = 0x7f0f0034;
        public static int checking_in = 0x7f0f0035;
        public static int exit_hint = 0x7f0f004b;
        public static int open_settings = 0x7f0f00b6;
        public static int scan_hint = 0x7f0f00bc;
        public static int settings_api_key_hint = 0x7f0f00c1;
        public static int settings_api_key_required = 0x7f0f00c2;
        public static int settings_api_url_label = 0x7f0f00c3;
        public static int settings_back_to_home = 0x7f0f00c4;
        public static int settings_camera_back = 0x7f0f00c5;
        public static int settings_camera_front = 0x7f0f00c6;
        public static int settings_camera_label = 0x7f0f00c7;
        public static int settings_required_for_kiosk = 0x7f0f00c8;
        public static int settings_save = 0x7f0f00c9;
        public static int settings_saved = 0x7f0f00ca;
        public static int settings_sound_description = 0x7f0f00cb;
        public static int settings_sound_label = 0x7f0f00cc;
        public static int settings_test_connection = 0x7f0f00cd;
        public static int settings_test_failed = 0x7f0f00ce;
        public static int settings_test_success = 0x7f0f00cf;
        public static int settings_testing = 0x7f0f00d0;
        public static int settings_title = 0x7f0f00d1;
        public static int start_kiosk = 0x7f0f00d4;
        public static int waiting = 0x7f0f00d6;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_QrKiosk = 0x7f100274;
        public static int Theme_QrKiosk_Fullscreen = 0x7f100275;

        private style() {
        }
    }
}
