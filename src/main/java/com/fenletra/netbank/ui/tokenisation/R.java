package com.fenletra.netbank.ui.tokenisation;

public final class R {
    private R() {}

    public static final class dimen {
        public static int tokenisation_instruction_layout_height = 2131166759;
        public static int tokenisation_nfc_icon_size = 2131166760;

        private dimen() {}
    }

    public static final class drawable {
        public static int app_and_tap_icon = 2131231775;
        public static int app_and_tap_icon_big = 2131231776;
        public static int ic_tap_pay_setup_ready = 2131232633;
        public static int icon_green_tick16 = 2131232862;
        public static int icon_grey_dash16 = 2131232864;
        public static int tap_and_pay_onboarding_image = 2131234601;
        public static int tokenisation_card_overlay = 2131234624;
        public static int tokenisation_card_shadow = 2131234625;
        public static int tokenisation_fingerprint = 2131234626;
        public static int tokenisation_fingerprint_green = 2131234627;
        public static int tokenisation_mobile = 2131234628;
        public static int tokenisation_mobile_in_app = 2131234629;
        public static int tokenisation_mobile_pin_layout = 2131234630;
        public static int tokenisation_nfc_icon = 2131234631;
        public static int tokenisation_no_card_outline = 2131234632;
        public static int tokenisation_onboarding_tap_icon = 2131234633;
        public static int tokenisation_terminal = 2131234634;
        public static int tokenisation_terminal_tick = 2131234635;
        public static int tokenisation_unlink = 2131234636;
        public static int tokenisation_wallet_background = 2131234637;
        public static int unlock_and_tap_icon = 2131234653;
        public static int unlock_and_tap_icon_big = 2131234654;
        public static int wake_and_tap_icon = 2131234679;
        public static int wake_and_tap_icon_big = 2131234680;

        private drawable() {}
    }

    public static final class id {
        public static int accounts_layout = 2131362083;
        public static int action_add_card = 2131362155;
        public static int action_settings = 2131362307;
        public static int activity_tokenisation_cards_view = 2131362439;
        public static int activity_tokenisation_l3_onboading = 2131362440;
        public static int add_card_layout = 2131362462;
        public static int additional_cards = 2131362475;
        public static int animation_imageview = 2131362579;
        public static int available_funds_amount = 2131362801;
        public static int available_funds_label = 2131362803;
        public static int beep_line1 = 2131362899;
        public static int beep_line2 = 2131362900;
        public static int beep_line3 = 2131362901;
        public static int body_text = 2131362975;
        public static int bottom_guide = 2131363000;
        public static int bottom_of_image = 2131363007;
        public static int button = 2131363140;
        public static int card = 2131363337;
        public static int card_image = 2131363388;
        public static int card_number = 2131363405;
        public static int card_overlay = 2131363409;
        public static int card_overlay_background = 2131363410;
        public static int card_overlay_icon = 2131363411;
        public static int card_overlay_text = 2131363412;
        public static int card_shadow = 2131363423;
        public static int card_view = 2131363426;
        public static int centre = 2131363523;
        public static int chip_group_cards = 2131363603;
        public static int close_button = 2131363651;
        public static int container = 2131363840;
        public static int cvm_image = 2131363988;
        public static int debug_client_id_edit_text = 2131364079;
        public static int delete_card = 2131364113;
        public static int delete_card_layout = 2131364114;
        public static int done_button = 2131364328;
        public static int education_button = 2131364415;
        public static int eligible_accounts_list = 2131364427;
        public static int fingerprint = 2131364827;
        public static int fingerprint_green = 2131364832;
        public static int finish_button = 2131364835;
        public static int footer_layout = 2131364874;
        public static int go_to_settings_button = 2131364988;
        public static int green = 2131365017;
        public static int guideline = 2131365032;
        public static int guideline2 = 2131365039;
        public static int guideline24 = 2131365043;
        public static int has_wallet_next_button = 2131365080;
        public static int header_text = 2131365113;
        public static int heading = 2131365115;
        public static int how_tap_and_pay_works = 2131365246;
        public static int icon = 2131365263;
        public static int image = 2131365298;
        public static int include_card = 2131365365;
        public static int instruction_layout = 2131365463;
        public static int instruction_text = 2131365464;
        public static int main_content = 2131365910;
        public static int main_heading = 2131365911;
        public static int main_heading_divider = 2131365912;
        public static int message = 2131366135;
        public static int mobile = 2131366186;
        public static int multiple_token_cards = 2131366304;
        public static int next = 2131366492;
        public static int nfc_icon = 2131366526;
        public static int no_button = 2131366552;
        public static int no_card_placeholder = 2131366553;
        public static int no_card_text = 2131366554;
        public static int no_wallet_next_button = 2131366562;
        public static int ok_button = 2131366666;
        public static int onboarding_image = 2131366695;
        public static int payment_card_layout = 2131367067;
        public static int payment_info_container = 2131367124;
        public static int payment_method_description = 2131367127;
        public static int payment_method_icon = 2131367128;
        public static int payment_method_title = 2131367129;
        public static int payment_options = 2131367133;
        public static int payment_options_info = 2131367134;
        public static int payment_type = 2131367140;
        public static int payment_type_layout = 2131367141;
        public static int payment_type_name = 2131367142;
        public static int phone_image = 2131367178;
        public static int phone_image_in_app = 2131367179;
        public static int pin_layout = 2131367207;
        public static int preferred_card = 2131367352;
        public static int preferred_card_layout = 2131367353;
        public static int preferred_card_name = 2131367354;
        public static int primary_button = 2131367371;
        public static int product_id = 2131367433;
        public static int product_name = 2131367436;
        public static int product_status = 2131367437;
        public static int radio_button = 2131367542;
        public static int retry_button = 2131367742;
        public static int secondary_button = 2131367970;
        public static int selections = 2131368044;
        public static int set_up_button = 2131368085;
        public static int sub_heading = 2131368376;
        public static int tap_state = 2131368588;
        public static int terminal = 2131368609;
        public static int tick = 2131368818;
        public static int tile_indicator_lable = 2131368846;
        public static int tile_indicator_status = 2131368847;
        public static int time = 2131368851;
        public static int title = 2131368866;
        public static int title_textview = 2131368890;
        public static int tokenisation_payment_options_content = 2131368943;
        public static int tokenisation_payment_options_list = 2131368944;
        public static int tokenisation_payment_options_note = 2131368945;
        public static int tokenisation_payment_options_title = 2131368946;
        public static int tokenisation_tell_me_more = 2131368947;
        public static int toolbar = 2131368953;
        public static int top_of_image = 2131369000;
        public static int two_buttons = 2131369195;
        public static int unlock1 = 2131369323;
        public static int unlock2 = 2131369324;
        public static int view = 2131369375;
        public static int view4 = 2131369379;
        public static int view5 = 2131369380;
        public static int view8 = 2131369383;
        public static int view_pager = 2131369406;
        public static int view_pager_indicator = 2131369407;
        public static int yes_button = 2131369481;

        private id() {}
    }

    public static final class layout {
        public static int activity_tokenisation_app_and_tap_l4_onboarding = 2131558621;
        public static int activity_tokenisation_cards_view = 2131558622;
        public static int activity_tokenisation_choose_payment_method = 2131558623;
        public static int activity_tokenisation_confirmation = 2131558624;
        public static int activity_tokenisation_current_cvm = 2131558625;
        public static int activity_tokenisation_delete_confirm = 2131558626;
        public static int activity_tokenisation_l3_onboarding = 2131558627;
        public static int activity_tokenisation_no_eligible_view = 2131558628;
        public static int activity_tokenisation_payment_options = 2131558629;
        public static int activity_tokenisation_removed_lockscreen = 2131558630;
        public static int activity_tokenisation_require_lockscreen = 2131558631;
        public static int activity_tokenisation_select_card = 2131558632;
        public static int activity_tokenisation_set_up = 2131558633;
        public static int activity_tokenisation_set_up_completed = 2131558634;
        public static int activity_tokenisation_settings = 2131558635;
        public static int activity_tokenisation_unlock_and_tap_l4_onboarding = 2131558636;
        public static int activity_tokenisation_user_education = 2131558637;
        public static int activity_tokenisation_wake_and_tap_l4_onboarding = 2131558638;
        public static int fragment_tokenisation_l4_onboarding = 2131559306;
        public static int fragment_tokenisation_l4_onboarding_centered = 2131559307;
        public static int header_payment_options = 2131559374;
        public static int item_payment_options = 2131559486;
        public static int recyclerview_tokenisable_accounts_cards = 2131559998;
        public static int tokenisation_payment_method_selection = 2131560127;
        public static int tokenisation_payment_transparent = 2131560128;
        public static int tokenisation_wallet_card = 2131560129;

        private layout() {}
    }

    public static final class menu {
        public static int tokenisation_wallet_menu = 2131689514;

        private menu() {}
    }

    public static final class raw {
        public static int tap_pay_edu_ani_lock = 2131951738;
        public static int tap_pay_edu_ani_unlock = 2131951739;

        private raw() {}
    }

    public static final class string {
        public static int interceptor_remove_wake_and_tap_body = 2132022339;
        public static int interceptor_remove_wake_and_tap_heading = 2132022340;
        public static int interceptor_remove_wake_and_tap_icon_name = 2132022341;
        public static int interceptor_remove_wake_and_tap_primary_button_text = 2132022342;
        public static int interceptor_remove_wake_and_tap_secondary_button_text = 2132022343;
        public static int tokenisable_card_number_talkback = 2132026297;
        public static int tokenisation_accessibility_chq_abbreviation = 2132026298;
        public static int tokenisation_accessibility_chq_full = 2132026299;
        public static int tokenisation_accessibility_feature_available = 2132026300;
        public static int tokenisation_accessibility_feature_unavailable = 2132026301;
        public static int tokenisation_accessibility_sav_abbreviation = 2132026302;
        public static int tokenisation_accessibility_sav_full = 2132026303;
        public static int tokenisation_add_card = 2132026304;
        public static int tokenisation_app_and_tap_selection_description = 2132026305;
        public static int tokenisation_app_and_tap_selection_title = 2132026306;
        public static int tokenisation_app_tap_cvm_title = 2132026307;
        public static int tokenisation_app_tap_onboarding_l4_1 = 2132026308;
        public static int tokenisation_app_tap_onboarding_l4_2 = 2132026309;
        public static int tokenisation_app_tap_onboarding_l4_3 = 2132026310;
        public static int tokenisation_app_tap_onboarding_l4_4 = 2132026311;
        public static int tokenisation_app_tap_onboarding_l4_5 = 2132026312;
        public static int tokenisation_available_funds = 2132026313;
        public static int tokenisation_available_overseas = 2132026314;
        public static int tokenisation_card_active_instruction = 2132026315;
        public static int tokenisation_card_active_overlay_text = 2132026316;
        public static int tokenisation_card_active_overlay_text_ending_in_card = 2132026317;
        public static int tokenisation_card_number_label = 2132026318;
        public static int tokenisation_card_number_talkback = 2132026319;
        public static int tokenisation_card_provisioning_instruction = 2132026320;
        public static int tokenisation_card_provisioning_overlay_text = 2132026321;
        public static int tokenisation_card_provisioning_overlay_text_ending_in_card = 2132026322;
        public static int tokenisation_card_suffix = 2132026323;
        public static int tokenisation_card_type_talkback = 2132026324;
        public static int tokenisation_cash_out_with_tap_and_pay = 2132026325;
        public static int tokenisation_change_cvm_cards_currently_provisioning_dialog_body = 2132026326;
        public static int tokenisation_change_cvm_failed_body = 2132026327;
        public static int tokenisation_change_cvm_failed_negative_text = 2132026328;
        public static int tokenisation_change_cvm_failed_positive_text = 2132026329;
        public static int tokenisation_change_cvm_friction_body = 2132026330;
        public static int tokenisation_choice_chip_auto = 2132026331;
        public static int tokenisation_choose_payment_method_heading = 2132026332;
        public static int tokenisation_compliance_accept = 2132026333;
        public static int tokenisation_compliance_decline = 2132026334;
        public static int tokenisation_compliance_message = 2132026335;
        public static int tokenisation_current_cvm_body = 2132026336;
        public static int tokenisation_delete_action_bar_title = 2132026337;
        public static int tokenisation_delete_card_completed_heading = 2132026338;
        public static int tokenisation_delete_card_completed_heading_ending_in_card = 2132026339;
        public static int tokenisation_delete_card_confirm_body = 2132026340;
        public static int tokenisation_delete_card_confirm_heading = 2132026341;
        public static int tokenisation_delete_card_selection_button = 2132026342;
        public static int tokenisation_delete_card_selection_heading = 2132026343;
        public static int tokenisation_education_message = 2132026344;
        public static int tokenisation_education_success_tick_content_description = 2132026345;
        public static int tokenisation_education_unlock_and_tap_title = 2132026346;
        public static int tokenisation_education_wake_and_tap_title = 2132026347;
        public static int tokenisation_l4_onboarding_time = 2132026348;
        public static int tokenisation_link_card_action_bar_title = 2132026349;
        public static int tokenisation_nfc_disabled_dialog_body = 2132026350;
        public static int tokenisation_nfc_disabled_dialog_negative_button = 2132026351;
        public static int tokenisation_nfc_disabled_dialog_positive_button = 2132026352;
        public static int tokenisation_nfc_disabled_dialog_title = 2132026353;
        public static int tokenisation_no_card_text = 2132026354;
        public static int tokenisation_no_cards_available = 2132026355;
        public static int tokenisation_no_more_eligible_cards = 2132026356;
        public static int tokenisation_no_pending_transaction = 2132026357;
        public static int tokenisation_notification_body = 2132026358;
        public static int tokenisation_notification_body_ending_in_card = 2132026359;
        public static int tokenisation_notification_library_invalid_message = 2132026360;
        public static int tokenisation_onboarding_accept = 2132026361;
        public static int tokenisation_onboarding_heading = 2132026362;
        public static int tokenisation_onboarding_set_up_button = 2132026363;
        public static int tokenisation_payment_options = 2132026364;
        public static int tokenisation_payment_options_default_body = 2132026365;
        public static int tokenisation_payment_options_default_body_lcr = 2132026366;
        public static int tokenisation_payment_options_default_heading = 2132026367;
        public static int tokenisation_payment_options_lcr = 2132026368;
        public static int tokenisation_payment_screen_education_cta = 2132026369;
        public static int tokenisation_removed_lock_screen_title = 2132026370;
        public static int tokenisation_require_lock_screen_button = 2132026371;
        public static int tokenisation_require_lock_screen_heading = 2132026372;
        public static int tokenisation_retry_button_text = 2132026373;
        public static int tokenisation_retry_overlay_text = 2132026374;
        public static int tokenisation_same_payment_dialog_body = 2132026375;
        public static int tokenisation_scheme_primary = 2132026376;
        public static int tokenisation_scheme_secondary = 2132026377;
        public static int tokenisation_set_default_heading = 2132026378;
        public static int tokenisation_set_up_action_bar_title = 2132026379;
        public static int tokenisation_set_up_checking_cards = 2132026380;
        public static int tokenisation_set_up_completed_title = 2132026381;
        public static int tokenisation_set_up_completed_title_initial = 2132026382;
        public static int tokenisation_set_up_progress_dialog = 2132026383;
        public static int tokenisation_set_up_title = 2132026384;
        public static int tokenisation_settings_action_bar_title = 2132026385;
        public static int tokenisation_settings_add_card = 2132026386;
        public static int tokenisation_settings_app_cvm_payment_type_name = 2132026387;
        public static int tokenisation_settings_card_like_payment_type_name = 2132026388;
        public static int tokenisation_settings_cdcvm_payment_type_name = 2132026389;
        public static int tokenisation_settings_cog = 2132026390;
        public static int tokenisation_settings_delete_card = 2132026391;
        public static int tokenisation_settings_enable_payment_animation = 2132026392;
        public static int tokenisation_settings_no_preferred_card_set = 2132026393;
        public static int tokenisation_settings_onboarding_button = 2132026394;
        public static int tokenisation_settings_payment_type = 2132026395;
        public static int tokenisation_settings_preferred_card = 2132026396;
        public static int tokenisation_tap_successful = 2132026397;
        public static int tokenisation_tap_unsuccessful = 2132026398;
        public static int tokenisation_tell_me_more = 2132026399;
        public static int tokenisation_tell_me_more_talkback = 2132026400;
        public static int tokenisation_unlock_and_tap_cvm_title = 2132026401;
        public static int tokenisation_unlock_and_tap_selection_description = 2132026402;
        public static int tokenisation_unlock_and_tap_selection_title = 2132026403;
        public static int tokenisation_unlock_tap_onboarding_l4_1 = 2132026404;
        public static int tokenisation_unlock_tap_onboarding_l4_2 = 2132026405;
        public static int tokenisation_unlock_tap_onboarding_l4_3 = 2132026406;
        public static int tokenisation_unlock_tap_onboarding_l4_4 = 2132026407;
        public static int tokenisation_wake_and_tap_cvm_title = 2132026408;
        public static int tokenisation_wake_and_tap_selection_description = 2132026409;
        public static int tokenisation_wake_and_tap_selection_title = 2132026410;
        public static int tokenisation_wake_tap_onboarding_l4_1 = 2132026411;
        public static int tokenisation_wake_tap_onboarding_l4_2 = 2132026412;
        public static int tokenisation_wake_tap_onboarding_l4_3 = 2132026413;
        public static int tokenisation_wake_tap_onboarding_l4_4 = 2132026414;
        public static int tokenised_card_number_talkback = 2132026415;

        private string() {}
    }

    public static final class style {
        public static int TokenisationActionBarStyle = 2132084111;
        public static int TokenisationBodyCopy = 2132084112;
        public static int TokenisationCardNumber = 2132084113;
        public static int TokenisationHeadingStyle1 = 2132084114;
        public static int TokenisationHeadingStyle2 = 2132084115;
        public static int TokenisationHeadingStyle2_Light = 2132084116;
        public static int TokenisationSettingsDescription = 2132084117;
        public static int TokenisationSettingsItem = 2132084118;

        private style() {}
    }
}
