/*
 * Groups the integer resource IDs used by the login screens into nested holders, one per resource
 * kind: view IDs, a string array, a dimension, drawables, a navigation graph, raw files and
 * strings. Each holder has only static int fields and a private constructor, so the classes act as
 * namespaces and are never instantiated. The fields are not final, so Java treats none of them as
 * compile-time constants. Callers therefore read each value from its field at run time instead of
 * having the number copied into their own code.
 */
package com.fenletra.netbank.ui.login;

public final class LoginResources {

    private LoginResources() {}

    /**
     * Has its own nav_login field, with a different value from navigation.nav_login below, so
     * always name the enclosing holder to get the intended ID.
     */
    public static final class LoginIds {

        public static int loginFragment = 2131365831;
        public static int nav_login = 2131366429;

        private LoginIds() {}

    }

    /**
     * The lowercase holder names follow the resource type they group, so call sites read as
     * LoginResources.array.login_pin_dot_content_descriptions.
     */
    public static final class array {

        public static int login_pin_dot_content_descriptions = 2130903080;

        private array() {}

    }

    /**
     * This is an ID, not a measurement; look it up through Resources to get the actual size.
     */
    public static final class dimen {

        public static int pin_box_size = 2131166586;

        private dimen() {}

    }

    /**
     * Five separate drawable IDs; the four pin_ entries each name a different resource and cannot
     * be swapped for one another.
     */
    public static final class drawable {

        public static int ic_login_fingerprint = 2131232514;
        public static int pin_background_with_digit = 2131234484;
        public static int pin_background_without_digit = 2131234485;
        public static int pin_filled = 2131234486;
        public static int pin_outline = 2131234493;

        private drawable() {}

    }

    public static final class navigation {

        public static int nav_login = 2131820603;

        private navigation() {}

    }

    public static final class raw {

        public static int login_intro = 2131951685;
        public static int login_progress = 2131951686;
        public static int login_success = 2131951687;

        private raw() {}

    }

    /**
     * Each value is a string resource ID, so the text comes from a getString call with it; joining
     * the int itself into text would show the number instead.
     */
    public static final class string {

        public static int login_accessibility_success = 2132022652;
        public static int login_biometric_prompt_cancel_button = 2132022653;
        public static int login_biometric_prompt_subtitle = 2132022654;
        public static int login_biometric_prompt_title = 2132022655;
        public static int login_change_pin_message = 2132022656;
        public static int login_disable_biometric_error_message = 2132022657;
        public static int login_disable_biometric_error_title = 2132022658;
        public static int login_enter_password = 2132022659;
        public static int login_enter_pin = 2132022660;
        public static int login_error_dialog_btn_with_password = 2132022661;
        public static int login_fas_payment_already_made_text = 2132022663;
        public static int login_fas_switched_off_text = 2132022664;
        public static int login_fas_switched_off_title = 2132022665;
        public static int login_forgot_password = 2132022666;
        public static int login_forgot_pin = 2132022667;
        public static int login_help_content_desc = 2132022668;
        public static int login_hide_password = 2132022669;
        public static int login_legacy_biometric_login_error = 2132022670;
        public static int login_legacy_biometric_login_scan_message = 2132022671;
        public static int login_legacy_biometric_login_success = 2132022672;
        public static int login_password = 2132022673;
        public static int login_pins_dont_match_dialog_content = 2132022675;
        public static int login_pins_dont_match_dialog_title = 2132022676;
        public static int login_retype_new_pin = 2132022677;
        public static int login_session_dialog_default_message = 2132022678;
        public static int login_session_dialog_title = 2132022679;
        public static int login_show_password = 2132022680;
        public static int login_tap_and_pay_content_desc = 2132022681;
        public static int login_type_new_pin = 2132022682;
        public static int login_use_pin = 2132022683;
        public static int login_validation_password_invalid_chars_message = 2132022684;
        public static int login_validation_password_invalid_chars_title = 2132022685;
        public static int login_validation_password_missing_message = 2132022686;
        public static int login_validation_password_missing_title = 2132022687;
        public static int login_validation_password_too_short_message = 2132022688;
        public static int login_validation_password_too_short_title = 2132022689;
        public static int login_with_password = 2132022690;

        private string() {}

    }

}
