package com.fenletra.netbank;

/**
 * Holds integer identifiers grouped by kind, reached as NetbankResourceIds.string.<name>; it has
 * no instance state or behaviour, so nothing here needs constructing.
 */
public final class NetbankResourceIds {

    /**
     * The lower-case nested class name mirrors the per-kind grouping of an Android R class, so
     * callers write string.confirm_btn the way they would write R.string.confirm_btn. Renaming the
     * class or a field breaks every caller that names it.
     */
    public static final class string {
        /**
         * Fields are static but not final, so any code can reassign them at runtime and every
         * later reader sees the new value. Because they are not compile-time constants, callers
         * read the current value at run time instead of having it copied into their own code when
         * they compile. Keep them non-final if callers depend on that.
         */
        public static int confirm_address_title = 2132019746;
        public static int confirm_btn = 2132019751;
        public static int confirm_email_message = 2132019756;
        /**
         * Values rise with the alphabetical order of the names, though not always by one: this
         * entry follows 2132019756 with 2132019969. New entries must not reuse a number already
         * present, or two names would resolve to the same item.
         */
        public static int contact_method_business = 2132019969;
        public static int contact_method_home = 2132019970;
        public static int contact_method_mobile = 2132019971;
        /**
         * The order of the names is alphabetical, not grouped by meaning: afternoon comes before
         * morning here. Don't reorder by meaning, because the numeric values follow the same
         * alphabetical order.
         */
        public static int contact_time_afternoon = 2132019972;
        public static int contact_time_morning = 2132019973;
        public static int currency_order_nil = 2132020300;
        public static int currency_order_value = 2132020301;
        public static int currency_reorder_default_hint = 2132020302;
        public static int currency_reorder_empty = 2132020303;
        public static int currency_reorder_hint = 2132020304;
        public static int currency_reorder_move_down = 2132020305;
        public static int currency_reorder_move_up = 2132020306;
        public static int currency_reorder_not_sync = 2132020307;
        /**
         * Gaps between neighbouring values are normal: 2132020320 is followed by 2132020322. Don't
         * fill a gap by assuming a missing number is free for another name.
         */
        public static int custom_dp2 = 2132020320;
        public static int custom_fol = 2132020322;
        public static int customer_info = 2132020326;
        public static int customer_info_share_string = 2132020327;
        public static int customer_info_share_string_dual_accounts = 2132020328;
        public static int customer_title = 2132020333;
        public static int data_tool_error = 2132020426;
        public static int date_of_birth_empty = 2132020429;
        public static int date_of_birth_error = 2132020430;
        public static int debug_env_clear_registration_button_text = 2132020452;
        public static int debug_env_spinner_prompt = 2132020453;
        public static int default_deposit_switch_text_on = 2132020467;
        public static int default_offer_badge_count = 2132020472;
        /**
         * Despite the name, this field is an int identifier, not the client id text itself;
         * whatever text it stands for has to be looked up through it.
         */
        public static int default_web_client_id = 2132020476;
        public static int delete_bsb_account_text = 2132020480;
        public static int delete_registration_device_name = 2132020508;
        public static int delete_registration_progress_message = 2132020509;
        public static int delete_registrations_message = 2132020510;
        public static int device_id = 2132020566;
        public static int device_locked_dialog_content = 2132020567;
        public static int device_locked_dialog_title = 2132020568;
        public static int device_security = 2132020569;
        public static int device_security_accessibility_heading = 2132020570;
        public static int device_security_phone_permission_message = 2132020571;
        public static int device_security_privacy_policy = 2132020572;
        public static int device_security_turn_on_phone_permission = 2132020573;
        public static int device_security_value = 2132020574;
        /**
         * Fields ending in _url hold an int identifier, not a URL string, so they cannot be passed
         * where a URL is expected without first being resolved.
         */
        public static int dhp_url = 2132020575;
        public static int dialog_bpay_limits = 2132020580;
        public static int dialog_international_money_transfer_limits = 2132020584;
        public static int dialog_unlinked_account_payment_limits = 2132020596;
        public static int didnt_get_netcode_resend_info = 2132020599;
        public static int direct_debit = 2132020606;
        public static int document_authority = 2132020692;
        public static int document_service_timeout_error = 2132020695;
        public static int document_upload_add_documents = 2132020696;
        public static int document_upload_add_documents_content_description = 2132020697;
        public static int document_upload_application_number_info = 2132020698;
        public static int document_upload_camera_permissions = 2132020699;
        public static int document_upload_camera_permissions_title = 2132020700;
        public static int document_upload_checklist_not_found = 2132020701;
        public static int document_upload_detail_title = 2132020702;
        public static int document_upload_discard_all_dialog_btn_discard = 2132020703;
        public static int document_upload_discard_all_dialog_message = 2132020704;
        public static int document_upload_discard_all_dialog_title = 2132020705;
        public static int document_upload_discard_one_dialog_message = 2132020706;
        public static int document_upload_document_limit_reached_detail = 2132020707;
        public static int document_upload_document_limit_reached_title = 2132020708;
        public static int document_upload_flash_auto = 2132020709;
        public static int document_upload_options_content_description = 2132020710;
        public static int document_upload_received_your_documents = 2132020711;
        public static int document_upload_required_documents = 2132020712;
        public static int document_upload_required_documents_subtitle1 = 2132020713;
        public static int document_upload_required_documents_title = 2132020714;
        public static int document_upload_review_added_documents = 2132020715;
        public static int document_upload_review_documents = 2132020716;
        public static int document_upload_review_within_two_days = 2132020717;
        public static int document_upload_send_document_error_message = 2132020718;
        public static int document_upload_send_document_error_title = 2132020719;
        public static int document_upload_send_documents = 2132020720;
        public static int document_upload_sending_documents_progress = 2132020721;
        public static int document_upload_subcategories_options_title = 2132020722;
        public static int document_upload_subcategories_title = 2132020723;
        public static int document_upload_take_picture = 2132020724;
        public static int document_upload_upload_cancel_btn = 2132020725;
        public static int document_upload_upload_confirm_btn = 2132020726;
        public static int document_upload_upload_confirmation_text = 2132020727;
        public static int document_upload_upload_confirmation_title = 2132020728;
        public static int document_upload_use_photo = 2132020729;
        public static int document_upload_use_photo_button = 2132020730;
        public static int documents_account_list_dialog_title = 2132020731;
        public static int documents_next = 2132020732;
        public static int dollar = 2132020733;
        public static int dp2_url = 2132020742;
        public static int dp_ip_hint = 2132020743;
        public static int due_text = 2132020757;
        public static int duplicate_profile_error = 2132020758;
        public static int duplicate_profile_error2 = 2132020759;
        public static int ecv_dashboard_title_before_login = 2132020762;
        public static int ecv_hint = 2132020763;
        public static int ecv_redirecting_button = 2132020764;
        public static int ecv_redirecting_close_button_description = 2132020765;
        public static int ecv_redirecting_message_description = 2132020766;
        public static int ecv_redirecting_message_title = 2132020767;
        public static int ecv_remind_me = 2132020768;
        public static int ecv_reminder_date = 2132020769;
        public static int ecv_reminder_date_time_picker_message = 2132020770;
        public static int ecv_reminder_dialog_message = 2132020771;
        public static int ecv_reminder_dialog_title = 2132020772;
        public static int ecv_reminder_notification = 2132020773;
        public static int ecv_reminder_notification_dismiss = 2132020774;
        public static int ecv_reminder_notification_later = 2132020775;
        public static int ecv_reminder_option_custom = 2132020776;
        public static int ecv_reminder_option_tomorrow = 2132020777;
        public static int ecv_reminder_option_two_hours = 2132020778;
        public static int ecv_reminder_select_date = 2132020779;
        public static int ecv_reminder_select_time = 2132020780;
        public static int ecv_reminder_success = 2132020781;
        public static int ecv_reminder_time = 2132020782;
        public static int ecv_reminer_enable_notification = 2132020783;
        public static int ecv_set_reminder_title = 2132020784;
        public static int edit_scheduled_payment_date_next = 2132020806;
        public static int edit_scheduled_payment_date_transfer_on = 2132020808;
        public static int edit_scheduled_transfer_date_end = 2132020809;
        public static int edit_scheduled_transfer_date_next = 2132020810;
        public static int edit_text_accessibility = 2132020813;
        public static int email_title = 2132020868;
        /**
         * This holds an int identifier like every other field here. Nothing in this class shows
         * what text it stands for.
         */
        public static int empty_string = 2132020911;
        public static int emptywatchlist_title = 2132020917;
        public static int enter_card_details = 2132020930;
        public static int enter_fingerprint_accessibility = 2132020934;
        public static int enter_netcode = 2132020938;
        public static int enter_netcode_info = 2132020944;
        public static int enter_password_accessibility = 2132020948;
        public static int enter_pin_accessibility = 2132020949;
        public static int enter_your_password = 2132020956;
        public static int error = 2132020971;
        public static int es_onboarding_page_change_settings_off_text = 2132021058;
        public static int es_onboarding_page_change_settings_remind_text = 2132021059;
        public static int es_onboarding_page_great_text = 2132021060;
        public static int es_onboarding_page_keep_getting_paid_text = 2132021061;
        public static int es_onboarding_page_keep_getting_paid_title = 2132021062;
        public static int es_onboarding_page_keep_great_btn_text = 2132021063;
        public static int essential_super_onboarding_slide1_message = 2132021064;
        public static int essential_super_onboarding_slide2_message = 2132021065;
        public static int essential_super_onboarding_slide3_message = 2132021066;
        public static int essential_super_remind_me_btn_already_done = 2132021067;
        public static int essential_super_remind_me_btn_cancel = 2132021068;
        public static int essential_super_remind_me_btn_title = 2132021069;
        public static int essential_super_remind_me_message = 2132021070;
        public static int essential_super_statement_next_update = 2132021071;
        public static int existing_payee = 2132021090;
        public static int explore = 2132021156;
        public static int faq_heading = 2132021183;
        public static int fas_payment_already_made_text = 2132021184;
        public static int fas_switched_off_text = 2132021185;
        public static int fas_switched_off_title = 2132021186;
        public static int filters_no_more_transactions_to_display = 2132021350;
        public static int filters_no_transactions_check_statements = 2132021351;
        public static int filters_no_transactions_to_display = 2132021352;
        public static int filters_transaction_for = 2132021353;
        public static int filters_transactions_for = 2132021354;
        public static int find_out_more_here = 2132021361;
        public static int fingerprint_biometric_stepup_enter_password = 2132021412;
        public static int fingerprint_biometric_stepup_enter_pin = 2132021413;
        public static int fingerprint_biometric_stepup_forgot_password = 2132021414;
        public static int fingerprint_biometric_stepup_need_help = 2132021415;
        public static int fingerprint_biometric_stepup_password_message = 2132021416;
        public static int fingerprint_biometric_stepup_pin_message = 2132021417;
        public static int fingerprint_change_logon = 2132021419;
        public static int fingerprint_change_notification_description = 2132021420;
        public static int fingerprint_change_notification_title = 2132021421;
        public static int fingerprint_change_password = 2132021422;
        public static int fingerprint_change_pin = 2132021423;
        public static int fingerprint_enabled_description = 2132021425;
        public static int fingerprint_enabled_title = 2132021426;
        public static int fingerprint_killswitch_message = 2132021435;
        public static int fingerprint_login_fail_message = 2132021436;
        public static int fingerprint_login_scan_message = 2132021437;
        public static int fingerprint_login_success_message = 2132021438;
        public static int fingerprint_login_title = 2132021439;
        public static int fingerprint_logon_title = 2132021440;
        public static int fingerprint_not_enabled_title = 2132021441;
        public static int fingerprint_onboarding_title = 2132021443;
        public static int fingerprint_re_activate_title = 2132021444;
        public static int fingerprint_terms_conditions_content = 2132021445;
        public static int fingerprint_terms_conditions_title = 2132021446;
        public static int fingerprint_understand = 2132021447;
        /**
         * The Firebase and Google-named fields below hold int identifiers only. This class
         * contains no key or URL text, so changing a value here repoints the name rather than
         * changing any configured value.
         */
        public static int firebase_database_url = 2132021452;
        public static int first_name_title = 2132021454;
        public static int fol_environment_id = 2132021465;
        public static int fol_ip_hint = 2132021466;
        public static int fol_url = 2132021467;
        public static int for_first_three_months = 2132021472;
        public static int force_password_change_current_password = 2132021473;
        public static int force_password_change_current_password_progress = 2132021474;
        public static int force_password_change_enter_current_password = 2132021475;
        public static int force_password_change_enter_new_password = 2132021476;
        public static int force_password_change_forgot_password = 2132021477;
        public static int force_password_change_new_password = 2132021478;
        public static int force_password_change_new_password_info_description = 2132021479;
        public static int force_password_change_new_password_info_title = 2132021480;
        public static int force_password_change_new_password_tip = 2132021481;
        public static int force_password_change_success_description = 2132021482;
        public static int force_password_change_success_title = 2132021483;
        public static int force_password_change_update_password_progress = 2132021484;
        public static int force_password_change_validation_password_invalid_chars = 2132021485;
        public static int force_password_change_validation_password_missing = 2132021486;
        public static int force_password_change_validation_password_too_short = 2132021487;
        public static int forced_update_app_link = 2132021488;
        public static int forced_update_app_link_url = 2132021489;
        public static int forced_update_button = 2132021490;
        public static int forced_update_message1 = 2132021491;
        public static int forced_update_message2 = 2132021492;
        public static int forced_update_netbank_link = 2132021493;
        public static int forced_update_netbank_link_url = 2132021494;
        public static int forced_update_title = 2132021495;
        public static int forgot_password = 2132021496;
        public static int forgot_password_dialog_title = 2132021497;
        public static int forgotten_idpw_header_forgot_password_and_client_number = 2132021498;
        public static int forgotten_idpw_header_forgotten_client_number = 2132021499;
        public static int forgotten_idpw_header_forgotten_details = 2132021500;
        public static int forgotten_idpw_header_forgotten_password = 2132021501;
        public static int forgotten_idpw_header_logon_details = 2132021502;
        public static int forgotten_idpw_header_reset_password = 2132021503;
        public static int forgotten_idpw_identifiation_body = 2132021504;
        public static int forgotten_idpw_identifiation_card_number = 2132021505;
        public static int forgotten_idpw_identifiation_card_pin = 2132021506;
        public static int forgotten_idpw_identifiation_footer_1 = 2132021507;
        public static int forgotten_idpw_identifiation_footer_2 = 2132021508;
        public static int forgotten_idpw_identifiation_title = 2132021509;
        public static int forgotten_idpw_new_client_number_body = 2132021510;
        public static int forgotten_idpw_new_client_number_body_accessibility = 2132021511;
        public static int forgotten_idpw_new_password = 2132021512;
        public static int forgotten_idpw_new_password_body = 2132021513;
        public static int forgotten_idpw_new_password_body_accessibility = 2132021514;
        public static int forgotten_idpw_new_password_show_password = 2132021515;
        public static int forgotten_idpw_your_client_number = 2132021516;
        public static int fx_rate_message = 2132021565;
        /**
         * Mixed-case names such as gcm_defaultSenderId are kept exactly as written, because
         * callers refer to the field by this exact spelling.
         */
        public static int gcm_defaultSenderId = 2132021566;
        public static int generic_session_timeout_error = 2132021636;
        public static int geo_location_disable_dialog_cancel = 2132021638;
        public static int geo_location_disable_dialog_message = 2132021639;
        public static int geo_location_disable_dialog_title = 2132021640;
        public static int geo_location_disable_dialog_yes = 2132021641;
        public static int geo_location_off = 2132021645;
        public static int geo_location_off_more = 2132021646;
        public static int geo_location_on = 2132021647;
        public static int geo_location_value_body = 2132021648;
        public static int geo_location_value_body_msg = 2132021649;
        public static int geolocation_service_permission_request_message = 2132021650;
        public static int geolocation_take_me_there = 2132021651;
        public static int geolocation_whatsnew_message = 2132021652;
        public static int geolocation_whatsnew_title = 2132021653;
        public static int get_auto_updates = 2132021654;
        public static int get_started_cash = 2132021662;
        public static int get_started_property = 2132021663;
        public static int get_started_super = 2132021664;
        public static int go_to_playstore = 2132021671;
        /**
         * Like firebase_database_url, this holds an identifier, not the key text, so the key
         * cannot be read from this class.
         */
        public static int google_api_key = 2132021778;
        public static int google_app_id = 2132021779;
        public static int google_crash_reporting_api_key = 2132021780;
        public static int google_storage_bucket = 2132021781;
        public static int heading = 2132021827;
        public static int hide = 2132021885;
        public static int hide_account_dialog_ok = 2132021888;
        public static int hide_account_tips = 2132021889;
        public static int hint_address = 2132021894;
        public static int hint_birthday = 2132021895;
        public static int hint_email = 2132021896;
        public static int hint_first_name = 2132021899;
        public static int hint_full_name = 2132021900;
        public static int hint_message_optional = 2132021901;
        public static int hint_middle_name = 2132021902;
        public static int hint_mobile_no = 2132021903;
        public static int hint_reason = 2132021905;
        public static int hint_surname = 2132021906;
        public static int home_loan_available_redraw_label = 2132021917;
        public static int home_loan_redraw_breakdown_error_description = 2132021918;
        public static int home_loan_redraw_breakdown_error_title = 2132021919;
        public static int home_loan_redraw_transaction_education_body = 2132021920;
        public static int home_loan_redraw_transaction_education_checkbox = 2132021921;
        public static int home_loan_redraw_transaction_education_heading = 2132021922;
        public static int id_check_info = 2132022108;
        public static int imt_action_bar_title_payment_detail = 2132022134;
        public static int imt_allow_straight_through_transaction = 2132022135;
        public static int imt_cancel_payment = 2132022136;
        public static int imt_choose_currency = 2132022138;
        public static int imt_collection_code = 2132022139;
        public static int imt_collection_code_expiry = 2132022140;
        public static int imt_collection_code_title = 2132022141;
        public static int imt_collection_expired_or_cancelled = 2132022142;
        public static int imt_collections_shareable_receipt_sms = 2132022143;
        public static int imt_contact_not_found_ask_contact_to_register_for_service = 2132022144;
        public static int imt_continue_with_bank_account_details = 2132022145;
        public static int imt_destination_country = 2132022146;
        public static int imt_exchange_rate_text = 2132022147;
        public static int imt_expiry_date = 2132022148;
        /**
         * Pairs that differ only slightly, like imt_lookup_limit_reached and
         * imt_lookup_limit_reached_try_later just below, are separate entries with separate
         * values. Swapping one for the other compiles without complaint but points at a different
         * item.
         */
        public static int imt_increase_dwl_from_zero = 2132022149;
        public static int imt_insufficient_funds = 2132022150;
        public static int imt_invalid_mobile_number = 2132022151;
        public static int imt_invalid_overseas_number = 2132022152;
        public static int imt_jordan_message_description = 2132022153;
        public static int imt_lookup_limit_reached = 2132022154;
        public static int imt_lookup_limit_reached_try_later = 2132022155;
        public static int imt_malaysia_message_description = 2132022156;
        public static int imt_maximum_transfer_amount = 2132022157;
        public static int imt_message = 2132022158;
        public static int imt_minimum_transfer_amount = 2132022159;
        public static int imt_minimum_transfer_heading = 2132022160;
        public static int imt_multiple_user_found = 2132022161;
        public static int imt_multiple_user_found_secondary_message = 2132022162;
        public static int imt_no_accounts_message = 2132022163;
        public static int imt_no_accounts_title = 2132022164;
        public static int imt_overseas_bank_account_transfer = 2132022165;
        public static int imt_overseas_fee_text = 2132022166;
        public static int imt_payment_confirmation_excludes_fees_and_charges = 2132022167;
        public static int imt_payment_details_clarification = 2132022168;
        public static int imt_payment_details_clarification_new = 2132022169;
        public static int imt_payment_sent = 2132022170;
        public static int imt_payment_transfer_fund_rate_lock = 2132022171;
        public static int imt_payment_user_found_in_international_address_book = 2132022172;
        public static int imt_payment_user_found_in_pingit = 2132022173;
        public static int imt_payment_verifying = 2132022174;
        public static int imt_payments_amount = 2132022175;
        public static int imt_payments_from = 2132022176;
        public static int imt_payments_pay_to = 2132022177;
        public static int imt_payments_pay_to_mobile_alias_warning = 2132022178;
        public static int imt_payments_pay_to_mobile_collections_warning = 2132022179;
        public static int imt_payments_to = 2132022180;
        public static int imt_promo_code_error = 2132022181;
        public static int imt_promo_code_optional = 2132022182;
        public static int imt_reason = 2132022183;
        public static int imt_receipt_date_label = 2132022184;
        public static int imt_receipt_date_timezone = 2132022185;
        public static int imt_receipt_no = 2132022186;
        public static int imt_receipt_overseas_fee = 2132022187;
        public static int imt_receipt_promocode = 2132022188;
        public static int imt_sharable_receipt_amount = 2132022189;
        public static int imt_sharable_receipt_date = 2132022190;
        public static int imt_sharable_receipt_message = 2132022191;
        public static int imt_sharable_receipt_number = 2132022192;
        public static int imt_sharable_receipt_reason = 2132022193;
        public static int imt_sharable_receipt_recipient = 2132022194;
        public static int imt_sharable_receipt_title = 2132022195;
        public static int imt_share_now = 2132022196;
        public static int imt_share_via = 2132022197;
        public static int imt_share_your_collection_code = 2132022198;
        public static int imt_source_amount_text = 2132022199;
        public static int imt_take_the_money_when_they_collect = 2132022200;
        public static int imt_terms_conditions_link = 2132022201;
        public static int imt_the_recipient_will_need_to_collect = 2132022203;
        public static int imt_there_are_not_enough_funds = 2132022204;
        public static int imt_they_need_this_to_collect = 2132022205;
        public static int imt_total_amount_text = 2132022206;
        public static int imt_transfer_fee_text = 2132022207;
        public static int imt_try_different_mobile = 2132022208;
        public static int imt_well_give_you_a_collection_code_to_share = 2132022209;
        public static int imt_well_take_money_when_they_collect = 2132022210;
        public static int imt_what_happens_next = 2132022211;
        public static int imt_would_you_like_to = 2132022212;
        public static int imt_youre_sending = 2132022213;
        public static int incoming = 2132022232;
        public static int incoming_payment = 2132022233;
        public static int incoming_transactions = 2132022234;
        public static int increase_homeloan_button = 2132022235;
        public static int increase_your_homeloan_button = 2132022241;
        public static int info_message_image = 2132022257;
        public static int initial_message = 2132022261;
        public static int install_pdf_viewer = 2132022273;
        public static int instant_receipt_amount_threshold_label = 2132022275;
        public static int instant_receipt_notifications_status_toggle = 2132022276;
        public static int instant_receipt_onboarding_page3 = 2132022278;
        public static int instruction_page_sub_title = 2132022295;
        public static int instruction_page_title = 2132022296;
        public static int insurance_hub_error = 2132022299;
        public static int interest_rate_label = 2132022352;
        public static int interest_rate_value = 2132022353;
        public static int international_card_transactions = 2132022355;
        public static int international_money_transfer_limits = 2132022356;
        public static int international_transactions = 2132022371;
        public static int invalid_date_time_dialog_content = 2132022376;
        /**
         * Last entry of the block. Its value, 2132022378, is the highest here, in keeping with the
         * ascending order above.
         */
        public static int invalid_payid_dialog_body = 2132022378;
    }
}
