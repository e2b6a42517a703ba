package com.fenletra.netbank;

// Integer resource identifiers for menus, launcher icons, navigation graphs,
// plurals, raw resources and strings.
public final class NetbankResourceIds {

    /**
     * Each nested class groups the identifiers of one resource type, and every value in a class
     * shares the same upper 16 bits. For example, 2131689472 is 0x7F0F0000: package byte 0x7F,
     * type byte 0x0F, entry index 0.
     */
    public static final class menu {

        /**
         * The fields are static but not final, so javac does not fold their values into calling
         * code as compile-time constants. Callers read the field when they run. Reassigning a
         * field would therefore change which resource every later lookup resolves to.
         */
        public static int account_detail_activity = 2131689472;

        /**
         * Entry indices within a type need not be consecutive. Here index 2 follows index 0, so
         * never work out one identifier by adding an offset to another.
         */
        public static int apply_product_info = 2131689474;

        public static int dashboard_bottom_navigation_menu = 2131689482;

        public static int document_upload_preview = 2131689483;

        public static int logoff_menu = 2131689489;

        public static int membership_cards = 2131689492;

        public static int menu_login = 2131689496;

        public static int paysomeone_new_menu = 2131689508;

        public static int tap_and_pay_dummy_menu = 2131689513;

        public static int travel_country_menu = 2131689515;

        /**
         * The private constructor means the class can't be instantiated; it only holds static
         * fields. The same applies to every nested class below.
         */
        private menu() {}
    }

    /**
     * Type byte 0x10: 2131755008 is 0x7F100000. Launcher icons are often referenced from the
     * manifest, so changing these values without regenerating the resources would point code at a
     * different entry.
     */
    public static final class mipmap {

        /**
         * The round variant is the entry right after this one, index 1 (0x7F100001).
         */
        public static int ic_launcher_cba = 2131755008;

        public static int ic_launcher_cba_round = 2131755009;

        private mipmap() {}
    }

    /**
     * Type byte 0x11: 2131820552 is 0x7F110008, entry index 8. These identify navigation graphs
     * rather than single destinations.
     */
    public static final class navigation {

        public static int cards = 2131820552;

        public static int dashboard_accounts = 2131820553;

        public static int dashboard_home_redesign = 2131820554;

        public static int dashboard_payments = 2131820555;

        public static int dashboard_yello = 2131820556;

        public static int dashboard_yello_uplift = 2131820557;

        private navigation() {}
    }

    /**
     * Type byte 0x12. Plurals identifiers are meant for quantity lookups such as
     * Resources.getQuantityString, which choose the wording from a count. Passing one to a plain
     * string lookup fails, because the type byte does not match.
     */
    public static final class plurals {

        public static int action_delete_payment = 2131886088;

        public static int action_delete_transfer = 2131886089;

        /**
         * 2131886101 is 0x7F120015, entry index 21 in the plurals type.
         */
        public static int cardless_cash_active_expires_minutes = 2131886101;

        public static int myspend_post_transactions = 2131886149;

        public static int security_check_up_review_title = 2131886171;

        public static int tmc_more_currencies_available = 2131886173;

        public static int view_statement_due_days_value = 2131886178;

        /**
         * The past-due form is a separate entry, one index after the plain due-days entry
         * (0x7F120022 and 0x7F120023). It is not a quantity of that entry.
         */
        public static int view_statement_due_days_value_past = 2131886179;

        private plurals() {}
    }

    /**
     * Type byte 0x13: 2131951740 is 0x7F13007C, entry index 124. Raw resources are opened as
     * untouched byte streams, for example through Resources.openRawResource.
     */
    public static final class raw {

        public static int tsm = 2131951740;

        public static int wallet = 2131951743;

        private raw() {}
    }

    /**
     * Type byte 0x14: 2132017183 is 0x7F14001F, entry index 31. Fields are listed in ascending
     * value order, which here matches alphabetical order of the names with uppercase sorting
     * before lowercase. Keep that order when adding a field, so a name and its number can be
     * checked side by side.
     */
    public static final class string {

        /**
         * The three acc_select_* entries have consecutive indices 31, 32 and 33.
         */
        public static int acc_select_account_to = 2132017183;

        public static int acc_select_biller = 2132017184;

        public static int acc_select_contact = 2132017185;

        public static int accessibility_alert = 2132017210;

        public static int accessibility_ecv_reminder_option_tomorrow = 2132017220;

        public static int accessibility_ecv_reminder_option_two_hours = 2132017221;

        public static int accessibility_ocr_captured = 2132017234;

        public static int accessibility_origination_agree_tnc = 2132017237;

        public static int accessibility_origination_tnc_title = 2132017238;

        public static int account_balance_label = 2132017271;

        public static int account_bsb = 2132017272;

        public static int account_details_overflow_button_content_description_close_offer = 2132017295;

        public static int account_details_overflow_button_content_description_offer = 2132017296;

        public static int account_details_set_as_default_deposit = 2132017297;

        /**
         * The field name is spelled as it stands. Code refers to it by this exact identifier, so a
         * rename must update every caller at the same time.
         */
        public static int account_details_utf_8_characters_accessibilty = 2132017298;

        public static int account_edit_text_field = 2132017301;

        public static int account_header_insurance_service_error = 2132017308;

        public static int account_hidden_title = 2132017310;

        public static int account_number = 2132017340;

        public static int account_number_only = 2132017343;

        public static int account_service_timeout_error = 2132017380;

        public static int account_settings = 2132017381;

        public static int account_settings_cc_auto_pay_min_amount = 2132017382;

        public static int account_settings_cc_auto_pay_set_amount = 2132017383;

        public static int account_settings_cc_auto_pay_setup = 2132017384;

        public static int account_settings_cc_auto_payclosing_balance = 2132017385;

        public static int account_settings_page = 2132017386;

        public static int account_settings_status_unavailable = 2132017387;

        public static int account_title = 2132017397;

        public static int account_unhide_back_button = 2132017402;

        public static int account_visible = 2132017403;

        public static int accounts_menu_bpay = 2132017466;

        public static int accounts_menu_bpay_description = 2132017467;

        public static int accounts_menu_call = 2132017468;

        public static int accounts_menu_make_claim = 2132017469;

        public static int accounts_menu_manage_loan = 2132017470;

        public static int accounts_menu_manage_term_deposit = 2132017471;

        public static int accounts_menu_manage_term_deposit_content_desc = 2132017472;

        public static int accounts_menu_pay_someone = 2132017473;

        public static int accounts_menu_transfer = 2132017474;

        public static int action_bar_choose_countries = 2132017501;

        public static int action_bar_title_account_details = 2132017504;

        public static int action_bar_title_account_settings = 2132017505;

        public static int action_bar_title_accounts = 2132017506;

        public static int action_bar_title_article = 2132017508;

        public static int action_bar_title_borrowing_calculator = 2132017510;

        public static int action_bar_title_cardless_cash = 2132017517;

        public static int action_bar_title_cash = 2132017519;

        public static int action_bar_title_choose_card_pin = 2132017520;

        public static int action_bar_title_confirm_mobile = 2132017522;

        public static int action_bar_title_default_deposit_account = 2132017525;

        public static int action_bar_title_documents = 2132017526;

        public static int action_bar_title_edit_scheduled_payment_bpay = 2132017527;

        public static int action_bar_title_edit_scheduled_payment_recurring = 2132017528;

        public static int action_bar_title_edit_scheduled_payment_transfer = 2132017529;

        public static int action_bar_title_explore = 2132017530;

        public static int action_bar_title_full_disclaimer = 2132017532;

        public static int action_bar_title_future_payments = 2132017533;

        public static int action_bar_title_get_started = 2132017534;

        public static int action_bar_title_investment_advice = 2132017535;

        public static int action_bar_title_liability = 2132017536;

        public static int action_bar_title_log_on = 2132017538;

        public static int action_bar_title_manage_loan = 2132017539;

        public static int action_bar_title_manage_term_deposit = 2132017540;

        public static int action_bar_title_news = 2132017542;

        public static int action_bar_title_other = 2132017543;

        public static int action_bar_title_pay_someone = 2132017544;

        public static int action_bar_title_pay_someone_new = 2132017545;

        public static int action_bar_title_pay_to_international_mobile = 2132017546;

        public static int action_bar_title_payment_limits = 2132017548;

        public static int action_bar_title_portfolio = 2132017549;

        public static int action_bar_title_property = 2132017550;

        public static int action_bar_title_registration_unsuccessful = 2132017552;

        public static int action_bar_title_registrations = 2132017553;

        public static int action_bar_title_repayment_calculator = 2132017554;

        public static int action_bar_title_set_currency_order = 2132017555;

        public static int action_bar_title_set_pin = 2132017556;

        public static int action_bar_title_shares = 2132017557;

        public static int action_bar_title_super = 2132017558;

        public static int action_bar_title_support_hub = 2132017559;

        public static int action_bar_title_terms_and_conditions = 2132017560;

        public static int action_bar_title_top_up = 2132017561;

        public static int action_bar_title_transfer = 2132017562;

        public static int action_bar_title_transfer_detail = 2132017563;

        public static int action_edit_payment = 2132017584;

        public static int action_edit_transfer = 2132017585;

        public static int action_no_thanks = 2132017601;

        public static int action_skip_payment = 2132017618;

        public static int action_skip_transfer = 2132017619;

        public static int activate_card = 2132017627;

        public static int add_address_button = 2132017658;

        public static int add_new_payee = 2132017706;

        public static int additional_cardholders_dialog_heading = 2132017714;

        public static int additional_cardholders_message = 2132017715;

        public static int address_book_entry_talkback = 2132017729;

        public static int address_error_title = 2132017746;

        public static int address_missing_field_error = 2132017747;

        public static int address_po_box_error = 2132017748;

        public static int address_title = 2132017749;

        public static int allow_access_to_your_location = 2132017821;

        public static int allow_location = 2132017824;

        public static int always_finish_activities_option_enabled = 2132017830;

        /**
         * This identifier refers to a string resource; the value held in that resource is not
         * stored in this class.
         */
        public static int app_dynamics_api_key = 2132017859;

        public static int app_dynamics_collector_url = 2132017860;

        public static int app_exit_open_document_message = 2132017861;

        public static int app_name = 2132017867;

        /**
         * The name suggests a string that takes a format argument. A caller would need to supply
         * that argument through a formatting lookup such as getString(id, args).
         */
        public static int app_name_with_index = 2132017868;

        public static int app_settings_accounts_heading = 2132017869;

        public static int app_settings_auto_log_off_title = 2132017870;

        public static int app_settings_biometric_description = 2132017871;

        public static int app_settings_biometric_label = 2132017872;

        public static int app_settings_change_app_pin_title = 2132017873;

        public static int app_settings_close_netbank_title = 2132017874;

        public static int app_settings_default_deposit_account_title = 2132017875;

        public static int app_settings_enable_app_pin_title = 2132017876;

        public static int app_settings_fingerprint_title = 2132017877;

        public static int app_settings_geo_location_title = 2132017878;

        public static int app_settings_notifications_title = 2132017879;

        public static int app_settings_overseas_deposit_title = 2132017880;

        public static int app_settings_registered_devices_title = 2132017881;

        public static int app_settings_screen_sharing_description = 2132017882;

        public static int app_settings_screen_sharing_title = 2132017883;

        public static int app_settings_security_checkup_complete_state_description = 2132017884;

        public static int app_settings_security_checkup_complete_state_title = 2132017885;

        public static int app_settings_security_checkup_zero_state_description = 2132017886;

        public static int app_settings_security_checkup_zero_state_title = 2132017887;

        public static int app_settings_security_settings_heading = 2132017888;

        public static int app_settings_security_tips_description = 2132017889;

        public static int app_settings_security_tips_title = 2132017890;

        public static int app_settings_title = 2132017891;

        public static int appeal_donation_how_much = 2132017893;

        public static int appeal_other_button = 2132017894;

        public static int apply_filters_button_text = 2132017918;

        public static int arrears_default_button_cc = 2132017931;

        public static int arrears_default_message_cc = 2132017932;

        public static int arrears_default_message_hl = 2132017933;

        public static int asset_row_item_account_non_ofi = 2132017957;

        public static int asset_row_item_account_ofi = 2132017958;

        public static int atm_authority = 2132017973;

        /**
         * The four auto_logoff_* entries are consecutive, indices 2046 to 2049 within the string
         * type (0x7F1407FE to 0x7F140801).
         */
        public static int auto_logoff_after_15_minutes = 2132018046;

        public static int auto_logoff_after_2_minutes = 2132018047;

        public static int auto_logoff_after_5_minutes = 2132018048;

        public static int auto_logoff_immediately = 2132018049;

        public static int auto_updates_contents = 2132018050;

        public static int auto_updates_contents_accessibility = 2132018051;

        public static int awards_hub_entry_button_text = 2132018067;

        public static int awards_hub_error_button_label = 2132018068;

        public static int awards_hub_points_display_qff_opted_in = 2132018076;

        public static int awards_hub_redeem_points_display = 2132018079;

        public static int awards_points_card_awards_title = 2132018080;

        public static int awards_points_card_heading = 2132018081;

        public static int back_button = 2132018092;

        public static int back_button_label = 2132018094;

        public static int bank_offers = 2132018106;

        public static int bank_with_fenletra = 2132018107;

        public static int banking_password_title = 2132018108;

        public static int before_you_get_started = 2132018119;

        public static int bill_hub_hamburger_title = 2132018175;

        public static int bill_issued_on_text = 2132018187;

        public static int bill_paid = 2132018194;

        public static int bill_summary_title = 2132018213;

        public static int bill_unpaid_accessibility = 2132018220;

        public static int biller_code_accessibility = 2132018222;

        public static int biometric_killswitch_message = 2132018254;

        public static int biometric_logon_title = 2132018255;

        public static int biometric_prompt_cancel_button = 2132018257;

        public static int biometric_prompt_subtitle = 2132018258;

        public static int biometric_prompt_title = 2132018259;

        public static int biometric_terms_and_conditions_content = 2132018261;

        public static int biometric_terms_and_conditions_title = 2132018262;

        public static int birth_day_title = 2132018272;

        public static int birthday_error_title = 2132018274;

        public static int bpay = 2132018300;

        public static int bpay_limits = 2132018312;

        public static int branch_authority = 2132018322;

        public static int bta_transaction_notification_onboarding_incoming_title = 2132018338;

        public static int bta_transaction_notification_onboarding_outgoing_title = 2132018339;

        public static int bta_transaction_notification_onboarding_partial_success_title = 2132018340;

        public static int bta_transaction_notification_onboarding_subtitle_page_1 = 2132018341;

        public static int bta_transaction_notification_onboarding_subtitle_page_2 = 2132018342;

        public static int bta_transaction_notification_onboarding_subtitle_page_3 = 2132018343;

        public static int bta_transaction_notification_onboarding_subtitle_warning_page_3 = 2132018344;

        public static int bta_transaction_notification_onboarding_title_page_1 = 2132018345;

        public static int bta_transaction_notification_onboarding_title_page_2 = 2132018346;

        public static int bta_transaction_notification_onboarding_title_warning_page_3 = 2132018347;

        /**
         * The camelCase names btnCancel and btnEdit sort before btn_GetStarted, and that sorts
         * before btn_agree, because uppercase letters come before underscore and underscore comes
         * before lowercase letters. That ordering explains why these values are lower.
         */
        public static int btnCancel = 2132018348;

        public static int btnEdit = 2132018349;

        public static int btn_GetStarted = 2132018350;

        public static int btn_agree = 2132018353;

        public static int btn_apply_now = 2132018354;

        public static int btn_back = 2132018356;

        public static int btn_call_us = 2132018361;

        public static int btn_change_email = 2132018363;

        public static int btn_choosepin = 2132018364;

        public static int btn_closing_balance = 2132018366;

        public static int btn_contact_us = 2132018371;

        public static int btn_delete = 2132018374;

        public static int btn_done = 2132018377;

        public static int btn_get_secure = 2132018379;

        public static int btn_get_started = 2132018380;

        public static int btn_lock = 2132018387;

        public static int btn_lock_card = 2132018388;

        public static int btn_log_on = 2132018389;

        public static int btn_log_on_with_password = 2132018390;

        public static int btn_min_amount = 2132018393;

        public static int btn_monthly_repay = 2132018394;

        public static int btn_next = 2132018396;

        public static int btn_nextArticle = 2132018397;

        public static int btn_open = 2132018403;

        public static int btn_other_amount = 2132018404;

        public static int btn_pay = 2132018406;

        public static int btn_prevArticle = 2132018411;

        public static int btn_quit = 2132018412;

        public static int btn_remove = 2132018413;

        public static int btn_renew = 2132018414;

        public static int btn_renew_cards = 2132018415;

        public static int btn_retry = 2132018417;

        public static int btn_see_this_bill = 2132018419;

        public static int btn_settings = 2132018421;

        /**
         * The field name is spelled as it stands. Callers depend on this exact identifier.
         */
        public static int btn_shart_test = 2132018422;

        public static int btn_terms_conditions = 2132018426;

        public static int btn_thats_it = 2132018427;

        public static int btn_try_again_later = 2132018431;

        public static int btn_unlock = 2132018432;

        public static int btn_unlock_card = 2132018433;

        public static int btn_update = 2132018434;

        public static int btn_update_address = 2132018435;

        public static int btn_update_address_upper = 2132018436;

        public static int button_ok = 2132018573;

        public static int cached_address_book_dialog_message = 2132018817;

        public static int cached_address_book_dialog_title = 2132018818;

        public static int cached_address_book_toast_message = 2132018819;

        public static int cached_data_generic_resilience_message = 2132018820;

        public static int cached_transaction_unavailable_message = 2132018821;

        public static int cached_transaction_unavailable_title = 2132018822;

        public static int cached_transfer_continue_button = 2132018823;

        public static int cached_transfer_dialog_message = 2132018824;

        public static int cached_transfer_dialog_title = 2132018825;

        public static int call_cba_no_accounts = 2132018827;

        /**
         * The name marks this as a URI string. Its use depends on the resource's text, not on this
         * identifier.
         */
        public static int call_cba_number_uri = 2132018828;

        public static int call_cba_payment_limit = 2132018829;

        public static int call_cba_payment_limit_phone_number = 2132018830;

        public static int can_retry_error = 2132018871;

        public static int cancel = 2132018872;

        public static int cannot_retry_error = 2132018881;

        public static int cannot_retry_error_multiple_accounts = 2132018882;

        public static int card_available = 2132018945;

        public static int card_transactions = 2132019100;

        public static int card_withdrawal_link_payment_limits = 2132019107;

        public static int cardholder_additional = 2132019108;

        public static int cardholder_primary = 2132019109;

        public static int cardholders_dialog_heading = 2132019110;

        public static int cardholders_selection_message = 2132019111;

        public static int cardless_cash_accessibility_title = 2132019170;

        public static int cardless_cash_active_code = 2132019171;

        public static int cardless_cash_active_code_accessibility = 2132019172;

        public static int cardless_cash_active_expires = 2132019173;

        public static int cardless_cash_active_expires_accessibility = 2132019174;

        public static int cardless_cash_active_expires_expired = 2132019175;

        public static int cardless_cash_active_title = 2132019176;

        public static int cardless_cash_active_token_exist = 2132019177;

        public static int cardless_cash_amount_selection_title = 2132019179;

        public static int cardless_cash_button_get_started = 2132019180;

        public static int cardless_cash_cancel_button = 2132019181;

        public static int cardless_cash_cancel_dialog_message = 2132019182;

        public static int cardless_cash_cancel_no = 2132019183;

        public static int cardless_cash_cancel_yes = 2132019184;

        public static int cardless_cash_create_codes_self = 2132019186;

        public static int cardless_cash_daily_amount_limit_reached = 2132019188;

        public static int cardless_cash_description = 2132019190;

        public static int cardless_cash_edit_collector = 2132019192;

        public static int cardless_cash_expiry_text = 2132019193;

        public static int cardless_cash_kill_switch_message = 2132019197;

        public static int cardless_cash_limit_reached = 2132019198;

        public static int cardless_cash_no_account = 2132019200;

        public static int cardless_cash_notification_app_settings_description = 2132019201;

        public static int cardless_cash_notification_app_settings_title = 2132019202;

        public static int cardless_cash_notification_device_settings_description = 2132019203;

        public static int cardless_cash_notification_device_settings_title = 2132019204;

        public static int cardless_cash_notification_error_button = 2132019205;

        public static int cardless_cash_onboarding_page1_title = 2132019206;

        public static int cardless_cash_onboarding_page2_title = 2132019207;

        public static int cardless_cash_onboarding_page3_title = 2132019208;

        public static int cardless_cash_onboarding_page4_title = 2132019209;

        public static int cardless_cash_tile_accessibility_button = 2132019217;

        public static int cardless_cash_tile_accessibility_nearest_atm = 2132019218;

        public static int cardless_cash_tile_accessibility_title = 2132019219;

        public static int cardless_cash_title = 2132019231;

        public static int cardless_dialog_action_cardless_cash = 2132019244;

        public static int cardless_dialog_action_cardless_deposit = 2132019245;

        public static int cardless_dialog_title = 2132019246;

        public static int cash_account_balance = 2132019269;

        public static int cash_available_funds = 2132019278;

        public static int cash_empty_footer_text = 2132019285;

        public static int cash_empty_state_description = 2132019286;

        public static int cash_empty_state_title = 2132019287;

        public static int cash_explore_text = 2132019288;

        public static int cash_footer_text = 2132019336;

        public static int cash_product_advise = 2132019337;

        public static int cba_fenletra_phone = 2132019360;

        public static int cd_card_image = 2132019385;

        public static int cd_choose_default_deposit = 2132019386;

        public static int cd_commonwealth_bank = 2132019387;

        public static int change_it = 2132019401;

        public static int change_repayment_amount_frequency = 2132019403;

        public static int change_repayment_amount_frequency_button = 2132019404;

        public static int change_to_fixed_rate_home_loan = 2132019408;

        public static int change_to_fixed_rate_home_loan_button = 2132019409;

        public static int change_to_principal_interest = 2132019410;

        public static int change_to_principal_interest_button = 2132019411;

        public static int change_today = 2132019412;

        public static int check_update = 2132019475;

        public static int choose_your_limit = 2132019516;

        public static int claim_online = 2132019518;

        public static int claims_tracker = 2132019522;

        public static int clear_account_button_name = 2132019524;

        public static int cli_cannot_change_message = 2132019527;

        public static int cli_cannot_change_title = 2132019528;

        public static int cli_change_screen_btn_next = 2132019529;

        public static int cli_choose_another_limit_message = 2132019530;

        public static int cli_current_limit_title = 2132019531;

        public static int cli_decrease_message_button_intercept_ok = 2132019532;

        public static int cli_decrease_message_button_ok = 2132019533;

        public static int cli_decrease_message_title = 2132019534;

        public static int cli_decrease_warning_message = 2132019535;

        public static int cli_decrease_warning_message_with_monthly_fee = 2132019536;

        public static int cli_general_error_message = 2132019537;

        public static int cli_intercept_decrease_message_title = 2132019538;

        public static int cli_intercept_decrease_warning_message = 2132019539;

        public static int cli_lending_cancel_message = 2132019540;

        public static int cli_lending_cancel_message_help = 2132019541;

        public static int cli_lending_cancel_title = 2132019542;

        public static int cli_lending_cancel_title_2 = 2132019543;

        public static int cli_lending_question_title_first = 2132019544;

        public static int cli_lending_question_title_last = 2132019545;

        public static int cli_long_form_dialog_description = 2132019546;

        public static int cli_long_form_dialog_title = 2132019547;

        public static int cli_select_limit_text_new = 2132019548;

        public static int cli_select_limit_title = 2132019549;

        public static int cli_spending_cap_button_ok = 2132019550;

        public static int cli_success_message = 2132019551;

        public static int click_ok = 2132019552;

        public static int clir_help_button_text = 2132019559;

        public static int close_account_settings = 2132019562;

        public static int closing_balance = 2132019570;

        public static int cloud_pay_registration_url = 2132019596;

        public static int fenletra_app_connection_timeout = 2132019602;

        /**
         * The resource behind this identifier holds a package name as text. Comparing it with the
         * running package has to be done on that text, not on this number.
         */
        public static int fenletra_package_name = 2132019605;

        public static int complex_biller_registration_header_copy_and_your = 2132019738;

        public static int complex_biller_registration_header_copy_last_thing = 2132019739;

        public static int complex_biller_registration_header_copy_whats_your = 2132019740;

        public static int complex_biller_registration_validation_error = 2132019741;
    }
}
