package com.fenletra.netbank.ui.zpoonboarding;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon_in_progress = 2131232875;
        public static int icon_tick = 2131233142;
        public static int pictogram_tap_pay40 = 2131234397;
        public static int welcome_screen = 2131234691;

        private drawable() {}
    }

    public static final class raw {
        public static int check_point_success_tick = 2131951639;
        public static int confirm_your_details = 2131951641;

        private raw() {}
    }

    public static final class string {
        public static int branch_link_body = 2132018324;
        public static int branch_link_url = 2132018325;
        public static int call_us_format = 2132018857;
        public static int choose_a_title = 2132019483;
        public static int fenletra_logo_talkback = 2132019604;
        public static int create_profile_loading = 2132020080;
        public static int empty_date_of_birth = 2132020892;
        public static int enter_date_of_birth_correctly = 2132020931;
        public static int enter_date_of_birth_max_limit = 2132020932;
        public static int enter_first_name = 2132020935;
        public static int enter_last_name = 2132020936;
        public static int enter_middle_name = 2132020937;
        public static int enter_your_date_of_birth = 2132020953;
        public static int enter_your_full_middle_name = 2132020954;
        public static int enter_your_home_address = 2132020955;
        public static int error_button_ok = 2132020979;
        public static int error_button_try_again = 2132020981;
        public static int first_name_valid_length_error_message = 2132021455;
        public static int generic_error_body = 2132021616;
        public static int generic_error_title_zpo = 2132021634;
        public static int invalid_date_of_birth_format = 2132022375;
        public static int last_name_valid_length_error_message = 2132022518;
        public static int middle_name_valid_length_error_message = 2132023203;
        public static int name_valid_character_error_message = 2132023526;
        public static int validation_confirm_pin_empty = 2132027087;
        public static int validation_confirm_pin_not_match = 2132027088;
        public static int validation_email_invalid = 2132027096;
        public static int validation_email_reason_empty = 2132027097;
        public static int validation_error_title = 2132027098;
        public static int validation_mobile_number_invalid = 2132027117;
        public static int validation_mobile_number_reason_empty = 2132027119;
        public static int validation_password_reason_empty = 2132027137;
        public static int validation_password_reason_invalid = 2132027138;
        public static int validation_password_reason_length = 2132027139;
        public static int validation_password_reason_no_letters_or_number = 2132027141;
        public static int validation_password_reason_special_characters = 2132027144;
        public static int validation_pin_empty = 2132027150;
        public static int you_must_be_14_year_old = 2132027331;
        public static int zpo_confirm_details_animation = 2132027338;
        public static int zpo_quit_flow_message = 2132027339;
        public static int zpo_quit_flow_negative = 2132027340;
        public static int zpo_quit_flow_positive = 2132027341;
        public static int zpo_quit_flow_title = 2132027342;

        private string() {}
    }
}
