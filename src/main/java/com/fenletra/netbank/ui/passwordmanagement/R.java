package com.fenletra.netbank.ui.passwordmanagement;

public final class R {

    private R() {
        /** no-op */
    }

    public static final class id {
        private id() {
        }

        public static int action_create_new_password_fragment_to_reenter_password_fragment = 0x7f0a0197;
        public static int change_password_nav_host_fragment = 0x7f0a06d4;
        public static int create_new_password_fragment = 0x7f0a0842;
        public static int create_new_pwd_description = 0x7f0a0843;
        public static int create_new_pwd_hint = 0x7f0a0844;
        public static int create_new_pwd_title = 0x7f0a0845;
        public static int next_button = 0x7f0a1275;
        public static int password_management_nav_graph = 0x7f0a140a;
        public static int password_secure_text_field = 0x7f0a140b;
        public static int reenter_password_fragment = 0x7f0a16e0;
        public static int reenter_pwd_title = 0x7f0a16e1;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int password_management_nav_graph = 0x7f11003d;
    }

    public static final class string {
        private string() {
        }

        public static int show = 0x7f14217a;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_change_password_management = 0x7f0d0050;
        public static int fragment_create_new_password = 0x7f0d028e;
        public static int fragment_reenter_password = 0x7f0d0352;
    }
}
