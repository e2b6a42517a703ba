/*
 * Groups integer resource identifiers into nested holder classes named after Android resource
 * types, laid out like an Android R class. Callers pass a field to a Resources or Context lookup.
 * For example, FingerprintAuthenticator.getIcon hands drawable.ic_authenticator_fingerprint to
 * BitmapFactory.decodeResource. Nothing here computes or checks anything. Each field is a public
 * static int that is not final, so it is not a compile-time constant. Every use reads the field's
 * current value, and any assignment changes what later lookups resolve.
 */
package com.qualevik.sdk.authenticator;

/**
 * The class is final and its constructor is private, so it serves only as a namespace for the
 * static nested holders and no instance or subclass can exist.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Color resource identifiers.
     */
    public static final class color {
        /**
         * These fields hold resource IDs, not ARGB color values. Resolve them with a lookup such
         * as Context.getColor before drawing, because passing the raw int as a color paints an
         * unrelated value.
         */
        public static int background = 2131099694;
        public static int qr_code_overlay = 2131100693;
        public static int qr_code_yellow = 2131100694;
        public static int transparent = 2131101109;

        /**
         * This private constructor, like the one in every other holder here, blocks instantiation;
         * all members are static fields read through the class name.
         */
        private color() {
        }
    }

    /**
     * Drawable resource identifiers, resolved into images or Drawable objects by resource lookups.
     */
    public static final class drawable {
        public static int bg_fingerprint = 2131231894;
        public static int bg_identityx = 2131231895;
        public static int bg_identityx_land = 2131231896;
        public static int flashlight_off = 2131232277;
        public static int flashlight_on = 2131232278;
        /**
         * FingerprintAuthenticator.getIcon reads this field on every call, so reassigning it
         * changes the icon that each later call decodes.
         */
        public static int ic_authenticator_fingerprint = 2131232332;
        public static int ic_authenticator_pattern = 2131232333;
        public static int ic_authenticator_pin = 2131232334;
        public static int ic_authenticator_silent = 2131232335;
        public static int identityx = 2131233179;

        private drawable() {
        }
    }

    /**
     * View identifiers: they name views inside inflated layouts and are matched with findViewById,
     * rather than being loaded as content themselves.
     */
    public static final class id {
        public static int fragment = 2131364888;
        public static int message = 2131366135;
        public static int progress = 2131367458;
        public static int textView = 2131368690;

        private id() {
        }
    }

    /**
     * Layout resource identifiers, which are inflated into view hierarchies through a
     * LayoutInflater or setContentView.
     */
    public static final class layout {
        public static int activity_capture = 2131558474;
        public static int busy = 2131558702;
        public static int daon_empty = 2131558847;
        public static int daon_not_supported = 2131558848;

        private layout() {
        }
    }

    /**
     * Plural resources: one ID covers several quantity forms, and the count passed to
     * Resources.getQuantityString picks the form. A count of 1 and a count of 3 can therefore
     * select different texts from requiredDigits.
     */
    public static final class plurals {
        public static int requiredDigits = 2131886165;
        public static int requiredLowerCaseChars = 2131886166;
        public static int requiredSymbols = 2131886167;
        public static int requiredUpperCaseChars = 2131886168;

        private plurals() {
        }
    }

    /**
     * String resource identifiers, listed in name order. Names sort as text, so auth_error_1001
     * through auth_error_1014 come before auth_error_748. The values rise in the same order, from
     * 2132017979 at auth_error_1001 to 2132017992 at auth_error_748.
     */
    public static final class string {
        public static int app_name = 2132017867;
        /**
         * Error message IDs are keyed by a numeric suffix in the field name. A code is only
         * reachable here if a field with that exact suffix is declared below.
         */
        public static int auth_error_1001 = 2132017979;
        public static int auth_error_1002 = 2132017980;
        public static int auth_error_1003 = 2132017981;
        public static int auth_error_1004 = 2132017982;
        public static int auth_error_1005 = 2132017983;
        public static int auth_error_1006 = 2132017984;
        public static int auth_error_1007 = 2132017985;
        public static int auth_error_1008 = 2132017986;
        public static int auth_error_1009 = 2132017987;
        public static int auth_error_1010 = 2132017988;
        public static int auth_error_1011 = 2132017989;
        public static int auth_error_1012 = 2132017990;
        public static int auth_error_1014 = 2132017991;
        public static int auth_error_748 = 2132017992;
        public static int auth_error_749 = 2132017993;
        public static int auth_error_750 = 2132017994;
        public static int auth_error_751 = 2132017995;
        public static int auth_error_752 = 2132017996;
        public static int auth_error_753 = 2132017997;
        public static int auth_error_754 = 2132017998;
        public static int auth_error_756 = 2132017999;
        public static int auth_error_757 = 2132018000;
        public static int auth_error_758 = 2132018001;
        public static int auth_error_759 = 2132018002;
        public static int auth_error_760 = 2132018003;
        public static int auth_error_761 = 2132018004;
        public static int auth_error_762 = 2132018005;
        public static int auth_error_763 = 2132018006;
        public static int auth_error_775 = 2132018007;
        public static int auth_error_783 = 2132018008;
        public static int auth_error_797 = 2132018009;
        public static int auth_error_798 = 2132018010;
        public static int auth_error_799 = 2132018011;
        public static int auth_error_800 = 2132018012;
        public static int auth_error_801 = 2132018013;
        public static int auth_error_802 = 2132018014;
        public static int auth_error_803 = 2132018015;
        public static int auth_error_812 = 2132018016;
        public static int auth_error_851 = 2132018017;
        public static int auth_error_852 = 2132018018;
        public static int auth_error_853 = 2132018019;
        public static int auth_error_854 = 2132018020;
        public static int auth_error_855 = 2132018021;
        public static int auth_error_856 = 2132018022;
        public static int auth_error_857 = 2132018023;
        public static int auth_error_858 = 2132018024;
        public static int auth_error_859 = 2132018025;
        public static int auth_error_913 = 2132018026;
        public static int auth_error_914 = 2132018027;
        public static int auth_error_915 = 2132018028;
        public static int auth_error_916 = 2132018029;
        public static int auth_error_917 = 2132018030;
        public static int auth_error_918 = 2132018031;
        public static int auth_error_919 = 2132018032;
        public static int auth_error_927 = 2132018033;
        public static int auth_error_928 = 2132018034;
        public static int auth_error_929 = 2132018035;
        public static int authenticator_locked = 2132018036;
        public static int authenticator_locked_temp = 2132018037;
        public static int authenticator_max_attempts = 2132018038;
        public static int authenticator_not_supported = 2132018039;
        public static int data_capture_failed = 2132020425;
        public static int default_passcode_mismatch_error = 2132020473;
        public static int enrolled_data_missing = 2132020926;
        public static int error_permanent_lockout = 2132021032;
        public static int error_vendor = 2132021056;
        public static int fingerprint_cancel = 2132021418;
        public static int fingerprint_enroll = 2132021427;
        public static int fingerprint_enroll_complete = 2132021428;
        public static int fingerprint_enroll_failed = 2132021429;
        public static int fingerprint_verify = 2132021448;
        public static int fingerprint_verify_complete = 2132021449;
        public static int fingerprint_verify_failed = 2132021450;
        public static int fingerprint_verify_warning = 2132021451;
        public static int invalid_regex = 2132022380;
        public static int no_controller = 2132023685;
        public static int no_fragment = 2132023704;
        public static int obscure_window_alert_message = 2132023873;
        public static int obscure_window_alert_title = 2132023874;
        public static int obscure_window_positive_button = 2132023875;
        public static int on_attempt_failed = 2132023912;
        public static int ootp_enroll_failed = 2132023970;
        public static int ootp_verify_failed = 2132023971;
        public static int passcode_authenticate_exception_message = 2132024131;
        public static int passcode_confirm = 2132024132;
        public static int passcode_description = 2132024133;
        public static int passcode_empty = 2132024134;
        public static int passcode_enroll = 2132024135;
        public static int passcode_enroll_complete = 2132024136;
        public static int passcode_enroll_failed = 2132024137;
        public static int passcode_enter = 2132024138;
        public static int passcode_invalid = 2132024139;
        public static int passcode_match_failed = 2132024140;
        public static int passcode_mismatch = 2132024141;
        public static int passcode_not_allowed = 2132024142;
        public static int passcode_not_enough_variety = 2132024143;
        public static int passcode_reenrol_confirm = 2132024144;
        public static int passcode_reenrol_description = 2132024145;
        public static int passcode_server_validation_data_create_failed = 2132024146;
        public static int passcode_store_exception_message = 2132024147;
        public static int passcode_title = 2132024148;
        public static int passcode_too_long = 2132024149;
        public static int passcode_too_short = 2132024150;
        public static int passcode_too_weak = 2132024151;
        public static int passcode_verify = 2132024152;
        public static int passcode_verify_complete = 2132024153;
        public static int passcode_verify_failed = 2132024154;
        public static int passcode_verify_title = 2132024155;
        public static int passcode_verify_warning = 2132024156;
        public static int pattern_authenticate_exception_message = 2132024182;
        public static int pattern_empty = 2132024183;
        public static int pattern_enroll_complete = 2132024184;
        public static int pattern_enroll_failed = 2132024185;
        public static int pattern_enroll_invalid_value = 2132024186;
        public static int pattern_enroll_less_than_min = 2132024187;
        public static int pattern_enroll_more_than_max = 2132024188;
        public static int pattern_enroll_user_cancelled = 2132024189;
        public static int pattern_enroll_weak_pattern = 2132024190;
        public static int pattern_info = 2132024191;
        public static int pattern_match_failed = 2132024192;
        public static int pattern_reenetry_invalid = 2132024193;
        public static int pattern_reentry = 2132024194;
        public static int pattern_store_exception_message = 2132024195;
        public static int pattern_title = 2132024196;
        public static int pattern_validate_exception = 2132024197;
        public static int pattern_verify_complete = 2132024198;
        public static int pattern_verify_failed = 2132024199;
        public static int pattern_verify_user_cancelled = 2132024200;
        public static int pattern_verify_user_timeout = 2132024201;
        public static int pattern_verify_warning = 2132024202;
        public static int qr_camera_permission_denied = 2132025086;
        public static int qr_camera_start_failure = 2132025087;
        public static int qr_code_empty = 2132025091;
        public static int qr_code_instructions = 2132025092;
        public static int retries_remaining = 2132025286;
        public static int retry_remaining = 2132025296;
        public static int server_capture_terminate_processing_failed = 2132025580;
        public static int server_user_auth_processing_failed = 2132025581;
        public static int signature_time_out = 2132025738;
        public static int silent_complete = 2132025739;
        public static int silent_failed = 2132025740;
        public static int silent_verify = 2132025741;
        public static int try_again = 2132026873;
        public static int unexpected_authenticator_state = 2132026971;

        private string() {
        }
    }

    /**
     * Theme and style identifiers, applied through setTheme or a theme attribute. As in any R
     * class, underscores in names such as SDKTheme_NoActionBar stand for the dots of the dotted
     * style name.
     */
    public static final class style {
        public static int SDKTheme = 2132083448;
        public static int SDKTheme_AppBarOverlay = 2132083449;
        public static int SDKTheme_NoActionBar = 2132083450;
        public static int SDKTheme_PopupOverlay = 2132083451;
        public static int Transparent = 2132084140;

        private style() {
        }
    }
}
