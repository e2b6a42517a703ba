/*
 * Holds integer resource identifiers for the New To Digital screens as public static int fields,
 * grouped into nested classes named array, attr, dimen, drawable, id, layout, string and
 * styleable. Callers read a value by its qualified name, such as
 * NewToDigitalResources.layout.fragment_new_to_digital_pin_view. No class here can be
 * instantiated. No field is final, so none is a compile-time constant: they cannot be used as
 * switch case labels, and every read fetches the current field value. The styleable group ties
 * back to attr: its array lists attr identifiers, and its index fields point into that array.
 */
package com.fenletra.netbank.ui.newtodigital;

/**
 * Class used to hold New To Digital resource references only.
 */

public final class NewToDigitalResources {

    /**
     * The private constructor and static-only members make the outer class a pure namespace, and
     * the same pattern repeats in each nested class below.
     */
    private NewToDigitalResources() {
    }

    /**
     * Array identifiers. Each name appears with and without an _extra suffix, and the two are
     * separate values; for new_to_digital_tnc_array they are 2130903085 and 2130903086.
     */
    public static final class array {

        public static int new_to_digital_tnc_accessibility_array = 2130903083;
        public static int new_to_digital_tnc_accessibility_array_extra = 2130903084;
        public static int new_to_digital_tnc_array = 2130903085;
        public static int new_to_digital_tnc_array_extra = 2130903086;

        private array() {
        }
    }

    /**
     * Attribute identifiers. Both values reappear, in this order, as the two elements of
     * styleable.PulseCircle, so the two places must hold the same numbers.
     */
    public static final class attr {

        public static int pulseRadius = 2130969974;
        public static int transparency = 2130970490;

        private attr() {
        }
    }

    /**
     * Dimension identifiers. The four values are not consecutive, so each one must be referenced
     * by its own name.
     */
    public static final class dimen {

        public static int customer_input_field_bottom_margin = 2131165496;
        public static int pin_hidden_circle_size = 2131166589;
        public static int pin_keyboard_key_height = 2131166590;
        public static int welcome_primary_button_width = 2131166787;

        private dimen() {
        }
    }

    /**
     * Drawable identifiers, referenced one by one by name.
     */
    public static final class drawable {

        public static int cba_staff_full_layer_down = 2131232021;
        public static int cba_staff_full_layer_male = 2131232029;
        public static int cba_staff_full_layer_thumbs_up_ofi = 2131232038;
        public static int cba_staff_full_layer_with_ecv_login = 2131232042;
        public static int heading_pictogram_password = 2131232303;
        public static int heading_pictogram_phone_number = 2131232304;
        public static int heading_pictogram_security = 2131232309;
        public static int heading_pictogram_set_pin = 2131232310;
        public static int pictogram_activation_cba_staff_body = 2131233575;
        public static int pictogram_activation_cba_staff_face_brows = 2131233576;
        public static int pictogram_activation_cba_staff_face_eyes = 2131233577;
        public static int pictogram_activation_cba_staff_face_eyes_squint = 2131233578;
        public static int pictogram_activation_cba_staff_face_mouth = 2131233579;
        public static int pictogram_activation_cba_staff_face_mouth_sad = 2131233580;
        public static int pictogram_activation_cba_staff_face_mouth_smile = 2131233581;
        public static int pictogram_activation_cba_staff_face_nose = 2131233582;
        public static int pictogram_activation_cba_staff_hand_left = 2131233583;
        public static int pictogram_activation_cba_staff_hand_left_open = 2131233584;
        public static int pictogram_activation_cba_staff_hand_left_vertical_hold = 2131233585;
        public static int pictogram_activation_cba_staff_hand_right = 2131233586;
        public static int pictogram_activation_cba_staff_hand_right_thumbs_up = 2131233587;
        public static int pictogram_activation_cba_staff_hand_right_vertical_hold = 2131233588;
        public static int pictogram_activation_cba_staff_head_female = 2131233589;
        public static int pictogram_activation_cba_staff_head_male = 2131233590;
        /**
         * The values skip numbers: head_male is 2131233590 and desk is 2131233592. A drawable id
         * therefore cannot be derived by adding an offset to its neighbour.
         */
        public static int pictogram_activation_desk = 2131233592;
        public static int pictogram_activation_desk_keyboard = 2131233593;
        public static int pictogram_activation_icon_phone_with_shadow = 2131233602;
        public static int pictogram_activation_icon_proof_of_id_with_shadow = 2131233603;
        public static int pictogram_heading_terms_and_conditions = 2131234005;
        public static int pictogram_mobile_payments = 2131234159;
        public static int pictogram_netcode_phone = 2131234188;
        public static int pictogram_netcode_phone_dark = 2131234189;
        public static int pictogram_netcode_transmission = 2131234190;
        public static int pin_keyboard_button = 2131234487;
        public static int pin_keyboard_button_default = 2131234488;
        public static int pin_keyboard_button_default_normal = 2131234489;
        public static int pin_keyboard_button_default_pressed = 2131234490;
        public static int pin_keyboard_button_normal = 2131234491;
        public static int pin_keyboard_button_pressed = 2131234492;

        private drawable() {
        }
    }

    /**
     * View identifiers. Some names also exist in string, such as btn_accept and btn_decline, but
     * the values differ: 2131363080 here versus 2132018351 for string.btn_accept. The nested class
     * in the reference decides which resource is meant.
     */
    public static final class id {

        /**
         * alpha0 to alpha4 take consecutive values from 2131362541 to 2131362545, so index n maps
         * to alpha0 + n only while that run stays unbroken.
         */
        public static int alpha0 = 2131362541;
        public static int alpha1 = 2131362542;
        public static int alpha2 = 2131362543;
        public static int alpha3 = 2131362544;
        public static int alpha4 = 2131362545;
        public static int body = 2131362965;
        public static int btn_accept = 2131363080;
        public static int btn_continue = 2131363090;
        public static int btn_decline = 2131363094;
        public static int btn_edit_default_deposit = 2131363095;
        public static int button_container = 2131363224;
        public static int change_number_button = 2131363539;
        /**
         * circle is 2131363613, and circle1 to circle4 follow at 2131363614 to 2131363617. There
         * is no circle0, so plain circle comes before circle1.
         */
        public static int circle = 2131363613;
        public static int circle1 = 2131363614;
        public static int circle2 = 2131363615;
        public static int circle3 = 2131363616;
        public static int circle4 = 2131363617;
        public static int continue_button = 2131363877;
        public static int customPinFieldSet = 2131363960;
        public static int default_deposit = 2131364096;
        public static int default_deposit_details = 2131364098;
        public static int disclaimer = 2131364234;
        public static int empty_view = 2131364481;
        public static int hand_left = 2131365074;
        public static int hand_right = 2131365075;
        public static int head = 2131365083;
        public static int head_brows = 2131365084;
        public static int head_eyes = 2131365085;
        public static int head_keyboard = 2131365086;
        public static int header_layout = 2131365112;
        public static int icon_phone = 2131365287;
        public static int item_title = 2131365540;
        /**
         * The twelve keypad ids are consecutive, from 2131365570 for keypad_key_11 to 2131365581
         * for keypad_key_43, following their two-digit suffixes in ascending order.
         */
        public static int keypad_key_11 = 2131365570;
        public static int keypad_key_12 = 2131365571;
        public static int keypad_key_13 = 2131365572;
        public static int keypad_key_21 = 2131365573;
        public static int keypad_key_22 = 2131365574;
        public static int keypad_key_23 = 2131365575;
        public static int keypad_key_31 = 2131365576;
        public static int keypad_key_32 = 2131365577;
        public static int keypad_key_33 = 2131365578;
        public static int keypad_key_41 = 2131365579;
        public static int keypad_key_42 = 2131365580;
        public static int keypad_key_43 = 2131365581;
        public static int lips = 2131365734;
        public static int mobile1 = 2131366187;
        public static int mobile2 = 2131366188;
        public static int mobile_icon = 2131366201;
        public static int netcode = 2131366467;
        public static int next_button = 2131366517;
        public static int nose = 2131366577;
        public static int numeric_keypad = 2131366630;
        public static int page_image = 2131366879;
        public static int password = 2131366916;
        public static int proof_of_id = 2131367487;
        public static int pulse_view = 2131367514;
        /**
         * radius0 to radius4 run consecutively from 2131367543 to 2131367547. They are view ids
         * and are distinct from attr.pulseRadius (2130969974).
         */
        public static int radius0 = 2131367543;
        public static int radius1 = 2131367544;
        public static int radius2 = 2131367545;
        public static int radius3 = 2131367546;
        public static int radius4 = 2131367547;
        public static int resend_netcode_button = 2131367707;
        public static int scrollView = 2131367889;
        public static int skip_button = 2131368172;
        public static int subtitle = 2131368397;
        public static int title = 2131368866;
        public static int tnc_list = 2131368905;
        public static int top_divider = 2131368990;
        public static int transmission = 2131369158;

        private id() {
        }
    }

    /**
     * Layout identifiers. The seven fragment_new_to_digital layouts take consecutive values from
     * 2131559168 to 2131559174.
     */
    public static final class layout {

        public static int fragment_new_to_digital_accept_tnc_view = 2131559168;
        public static int fragment_new_to_digital_dda_selection = 2131559169;
        public static int fragment_new_to_digital_generic = 2131559170;
        public static int fragment_new_to_digital_info = 2131559171;
        public static int fragment_new_to_digital_netcode_stepup = 2131559172;
        public static int fragment_new_to_digital_password_entry = 2131559173;
        public static int fragment_new_to_digital_pin_view = 2131559174;
        public static int include_pin_keyboard_default = 2131559412;
        public static int new_to_digital_tnc_items_view = 2131559893;
        public static int widget_pulse_view = 2131560537;

        private layout() {
        }
    }

    /**
     * String identifiers. Several texts come in a plain and an _accessibility form with distinct
     * ids, for example accept_tnc_title 2132017187 and accept_tnc_title_accessibility 2132017188,
     * so each form is referenced separately.
     */
    public static final class string {

        public static int accept_tnc_title = 2132017187;
        public static int accept_tnc_title_accessibility = 2132017188;
        public static int birthday_error_sub_title = 2132018273;
        public static int btn_accept = 2132018351;
        public static int btn_confirm = 2132018367;
        public static int btn_decline = 2132018373;
        public static int btn_skip = 2132018423;
        public static int confirm_pin_title = 2132019765;
        public static int dda_preselection_title = 2132020446;
        public static int dda_selection_subtitle = 2132020447;
        public static int dda_selection_title = 2132020448;
        public static int delete_button_accessibility = 2132020481;
        public static int double_tap_to_edit_account = 2132020739;
        public static int ecv_button = 2132020760;
        public static int ecv_dashboard_title_after_login = 2132020761;
        public static int electronic_banking_url = 2132020818;
        public static int error_netcode_empty = 2132021021;
        public static int financial_services_guide_url = 2132021357;
        public static int keyboard_displayed = 2132022474;
        public static int keyboard_hidden = 2132022475;
        public static int missing_phone_number_subtitle = 2132023219;
        public static int missing_phone_number_title = 2132023220;
        public static int mobile_registration_send_netcode = 2132023224;
        public static int mobile_registration_send_netcode_button = 2132023225;
        public static int mobile_registration_sending_netcode = 2132023226;
        public static int mobile_registration_title = 2132023227;
        public static int netcode_change_mobile = 2132023596;
        public static int netcode_change_mobile_accessibility = 2132023597;
        public static int netcode_contact_us_number = 2132023598;
        public static int netcode_hint = 2132023602;
        public static int netcode_resend = 2132023607;
        public static int netcode_resend_netcode_accessibility = 2132023609;
        public static int netcode_stepup_keyboard_hidden = 2132023610;
        public static int netcode_stepup_keyboard_shown = 2132023611;
        public static int netcode_stepup_netcode_accessibility = 2132023612;
        public static int netcode_stepup_title = 2132023613;
        public static int new_password_hint = 2132023637;
        public static int new_password_title = 2132023638;
        public static int new_pin_title = 2132023639;
        public static int new_to_digital_netcode_registration_error = 2132023647;
        public static int new_to_digital_netcode_registration_error_title = 2132023648;
        public static int new_to_digital_temp_password_error = 2132023649;
        public static int new_to_digital_tnc_error = 2132023650;
        public static int password_change_successful = 2132024157;
        public static int password_info_subtitle = 2132024167;
        public static int password_info_title = 2132024168;
        public static int pin_field_empty = 2132024788;
        public static int pin_field_filled = 2132024789;
        /**
         * pin_keyboard_0 to pin_keyboard_9 are consecutive, from 2132024791 to 2132024800, so
         * digit d maps to pin_keyboard_0 + d. pin_keyboard_delete (2132024801) and
         * pin_keyboard_skip (2132024802) follow directly, so an offset above 9 lands on them
         * instead of failing.
         */
        public static int pin_keyboard_0 = 2132024791;
        public static int pin_keyboard_1 = 2132024792;
        public static int pin_keyboard_2 = 2132024793;
        public static int pin_keyboard_3 = 2132024794;
        public static int pin_keyboard_4 = 2132024795;
        public static int pin_keyboard_5 = 2132024796;
        public static int pin_keyboard_6 = 2132024797;
        public static int pin_keyboard_7 = 2132024798;
        public static int pin_keyboard_8 = 2132024799;
        public static int pin_keyboard_9 = 2132024800;
        public static int pin_keyboard_delete = 2132024801;
        public static int pin_keyboard_skip = 2132024802;
        public static int pin_title = 2132024804;
        public static int pins_dont_match_dialog_content = 2132024805;
        public static int pre_mobile_registration_title = 2132024871;
        public static int registration_page_3_choose_account = 2132025244;
        public static int registration_page_4_skip_content = 2132025255;
        public static int registration_page_4_skip_title = 2132025256;
        public static int tnc_disclaimer = 2132026281;
        public static int tnc_disclaimer_accessibility = 2132026282;
        public static int tnc_error = 2132026283;

        private string() {
        }
    }

    /**
     * Styleable data linking the PulseCircle attribute set to the attr group above.
     */
    public static final class styleable {

        /**
         * Elements are attr.pulseRadius (2130969974) at index 0 and attr.transparency (2130970490)
         * at index 1.
         */
        public static int[] PulseCircle = new int[]{2130969974, 2130970490};

        /**
         * Index 0 selects PulseCircle[0], which equals attr.pulseRadius. This holds only while the
         * array keeps pulseRadius first.
         */
        public static int PulseCircle_pulseRadius = 0;

        /**
         * Index 1 selects PulseCircle[1], which equals attr.transparency (2130970490). Reordering
         * the array without updating this field would point it at pulseRadius.
         */
        public static int PulseCircle_transparency = 1;

        private styleable() {
        }
    }

}
