package com.fenletra.netbank;

// This file is an excerpt of a larger class. It holds the string resource identifiers from
// the middle section of the list, covering the names from "pictogram" through "tmc", which
// map each resource name to its numeric id.
public final class NetbankResourceIds {

    /**
     * Each field maps one string resource name to its integer id. The fields are static but not
     * final, so the compiler does not inline them into callers. A caller reads the current value
     * at run time, and any assignment to a field changes what later lookups resolve to. Code that
     * needs a stable id should read the field when it needs it, not copy it at class load.
     */
    public static final class string {
        /**
         * Ids in this class rise together with the alphabetical order of the names, which run from
         * "pictogram" to "tmc". Keep that order when adding an entry, so that a name and its id
         * can be found by the same search.
         */
        public static int pictogram_origination_anim_next_header_3 = 2132024780;
        public static int pictogram_origination_anim_next_header_4 = 2132024781;
        public static int pictogram_origination_anim_next_header_5 = 2132024782;
        /**
         * The suffix makes this a separate resource with its own id, one above the plain header_5
         * entry (2132024782 + 1). A caller picks between the single-account and multiple-account
         * text by choosing the field, not by a parameter.
         */
        public static int pictogram_origination_anim_next_header_5_multiple_account = 2132024783;
        /**
         * The ids are not contiguous: this one is 2132024803, 22 above the previous 2132024781.
         * The unused numbers in a gap are not free for reuse, because other entries of the same
         * type may already hold them.
         */
        public static int pin_sub_title = 2132024803;
        public static int pins_dont_match_dialog_title = 2132024806;
        public static int placeholder_dollar_value = 2132024812;
        /**
         * The field holds an id, not the URL text. The text comes from resolving the id against
         * the current resources. Passing the int itself where a string is expected gives its
         * decimal digits, not the address.
         */
        public static int playstore_url = 2132024822;
        public static int pob_choose_account = 2132024826;
        public static int pob_eligibility_error_header = 2132024827;
        public static int pob_eligibility_error_label1 = 2132024828;
        public static int pob_eligibility_error_label2 = 2132024829;
        public static int postcode = 2132024847;
        public static int postcode_title = 2132024848;
        public static int poweredBy = 2132024849;
        public static int poweredByDomain = 2132024850;
        public static int previous = 2132024900;
        public static int privacy_policy_url = 2132024922;
        public static int product_category_heading = 2132024930;
        public static int product_interest_rate = 2132024934;
        public static int products_error_message = 2132024951;
        public static int progress_content_description = 2132025038;
        public static int progress_dialog_login_message = 2132025039;
        /**
         * Only the int id is stored here, not the value itself. Any configuration text behind this
         * name is read through the resource lookup like every other entry.
         */
        public static int project_id = 2132025042;
        public static int proof_of_balance_button = 2132025048;
        public static int property_change_purchase = 2132025051;
        public static int property_change_purchase_percentage = 2132025052;
        public static int property_detail_purchase_date = 2132025053;
        public static int property_detail_purchase_price = 2132025054;
        public static int property_empty_footer_text = 2132025055;
        public static int property_empty_state_description = 2132025056;
        public static int property_empty_state_title = 2132025057;
        public static int property_estimated_market_value = 2132025058;
        public static int property_estimated_market_value_star = 2132025059;
        public static int property_explore_text = 2132025060;
        public static int property_footer_detail_cba_valuation = 2132025061;
        public static int property_footer_detail_your_estimate = 2132025062;
        public static int property_footer_text = 2132025063;
        public static int property_no_estimate_market_value = 2132025067;
        public static int property_your_estimate = 2132025070;
        public static int property_your_estimate_star = 2132025071;
        public static int provide_maturity_instructions = 2132025072;
        public static int provide_maturity_instructions_link = 2132025073;
        public static int reach_out_ask_the_community = 2132025113;
        public static int reach_out_chat_with_us = 2132025114;
        public static int reach_out_contact_us = 2132025115;
        public static int reach_out_feedback = 2132025116;
        public static int reach_out_find_us = 2132025117;
        public static int reach_out_heading = 2132025118;
        public static int receipt_message_payid_transfer = 2132025142;
        public static int receipt_number = 2132025152;
        public static int receipt_zone = 2132025169;
        public static int recurring_payments_content_description_navigate_back = 2132025176;
        /**
         * Names ending in "_format" are meant as format patterns. Callers fill them through the
         * formatting overloads that take arguments. The argument count and types must match the
         * placeholders in the resource text, or formatting fails at run time.
         */
        public static int recurring_payments_content_description_subtitle_format = 2132025177;
        public static int recurring_payments_content_description_title_format = 2132025178;
        public static int recurring_payments_empty_body = 2132025179;
        /**
         * Each "_bnpl" entry sits one id above its plain partner, for example 2132025179 and
         * 2132025180. The two are separate resources, so changing one text never changes the
         * other.
         */
        public static int recurring_payments_empty_body_bnpl = 2132025180;
        public static int recurring_payments_empty_title = 2132025181;
        public static int recurring_payments_empty_title_bnpl = 2132025182;
        public static int recurring_payments_error_action_button_label = 2132025183;
        public static int recurring_payments_error_action_button_label_bnpl = 2132025184;
        public static int recurring_payments_error_body = 2132025185;
        public static int recurring_payments_error_body_bnpl = 2132025186;
        public static int recurring_payments_error_title = 2132025187;
        public static int recurring_payments_error_title_bnpl = 2132025188;
        public static int recurring_payments_footer = 2132025189;
        public static int recurring_payments_footer_bnpl = 2132025190;
        public static int recurring_payments_header_subtitle = 2132025191;
        public static int recurring_payments_header_title = 2132025192;
        public static int recurring_payments_inflow_popup_action = 2132025193;
        public static int recurring_payments_inflow_popup_subtitle = 2132025194;
        public static int recurring_payments_inflow_popup_subtitle_bnpl = 2132025195;
        public static int recurring_payments_inflow_popup_title = 2132025196;
        public static int recurring_payments_inflow_popup_title_bnpl = 2132025197;
        public static int recurring_payments_recurrence_transaction_amount_label_format = 2132025198;
        public static int recurring_payments_recurrence_transaction_date_label_format = 2132025199;
        public static int recurring_payments_section_empty_message = 2132025200;
        public static int recurring_payments_section_header_format = 2132025201;
        public static int recurring_payments_title = 2132025202;
        public static int registered_dashboard_benefits_finder_title = 2132025218;
        public static int registered_dashboard_commbiz_content_desc = 2132025219;
        public static int registered_dashboard_commbiz_title = 2132025220;
        public static int registered_dashboard_commsec_content_desc = 2132025221;
        public static int registered_dashboard_commsec_title = 2132025222;
        public static int registration_call = 2132025223;
        public static int registration_email_address_help = 2132025224;
        public static int registration_email_address_label = 2132025225;
        public static int registration_error = 2132025226;
        public static int registration_error_info_1 = 2132025227;
        public static int registration_error_info_2 = 2132025228;
        public static int registration_failed_no_mobile_number_content = 2132025229;
        public static int registration_failed_no_mobile_number_title = 2132025230;
        public static int registration_failure_heading = 2132025231;
        public static int registration_failure_message = 2132025232;
        public static int registration_page_1_client_number = 2132025233;
        public static int registration_page_1_forgotten_details = 2132025234;
        public static int registration_page_1_forgotten_details_accessibility = 2132025235;
        public static int registration_page_1_introduction = 2132025236;
        public static int registration_page_1_netcode_taken = 2132025237;
        /**
         * The double underscore is part of the resource name as it stands. A lookup by name must
         * use exactly this spelling to find id 2132025238.
         */
        public static int registration_page_1_netcode_taken__accessibility = 2132025238;
        public static int registration_page_1_password = 2132025239;
        public static int registration_page_2_introduction_after_netcode = 2132025240;
        public static int registration_page_2_introduction_before_netcode = 2132025241;
        public static int registration_page_2_resend_netcode = 2132025242;
        /**
         * Ids 2132025243 and 2132025245 are not consecutive, since 2132025244 is not listed here.
         * Code that steps through registration pages by adding to an id would hit a resource
         * missing from this list.
         */
        public static int registration_page_2_send_netcode = 2132025243;
        public static int registration_page_3_default_description = 2132025245;
        public static int registration_page_3_introduction = 2132025246;
        public static int registration_page_3_no_account_description = 2132025247;
        public static int registration_page_3_no_account_title = 2132025248;
        public static int registration_page_4_introduction_confirm = 2132025249;
        public static int registration_page_4_introduction_enter = 2132025250;
        /**
         * The four PIN-entry descriptions run from 2132025251 to 2132025254, one per digit
         * position. Callers index them by position, so the fields must stay distinct.
         */
        public static int registration_page_4_pin_entry_1_content_description = 2132025251;
        public static int registration_page_4_pin_entry_2_content_description = 2132025252;
        public static int registration_page_4_pin_entry_3_content_description = 2132025253;
        public static int registration_page_4_pin_entry_4_content_description = 2132025254;
        /**
         * This is 2132025257, three above the last PIN-entry id, 2132025254. Any arithmetic that
         * assumes the page 4 block is contiguous breaks at this point.
         */
        public static int registration_page_4_term = 2132025257;
        public static int registration_page_4_warning = 2132025258;
        public static int relative_position = 2132025264;
        public static int remove_device_dialog_content = 2132025267;
        public static int remove_device_dialog_title = 2132025268;
        public static int remove_registration_dialog_content = 2132025270;
        public static int resend_netcode = 2132025281;
        public static int resend_netcode_text = 2132025282;
        public static int retrieve_account_application_success_info = 2132025287;
        public static int retrieve_account_application_success_info_multiple_accounts = 2132025288;
        public static int retrieve_news_error = 2132025289;
        /**
         * The name uses camelCase, unlike most entries. It must be referenced by this exact
         * spelling, because resource names are case-sensitive.
         */
        public static int sampleText = 2132025326;
        public static int save_details_button = 2132025330;
        public static int scheduled_payment_confirm_suspend_payment_title = 2132025352;
        public static int scheduled_payment_confirm_suspend_transfer_title = 2132025353;
        public static int scheduled_payment_last_payment_date = 2132025358;
        public static int scheduled_payment_last_transfer_date = 2132025359;
        public static int scheduled_payment_next_payment = 2132025360;
        public static int scheduled_payment_next_payment_date = 2132025361;
        public static int scheduled_payment_next_transfer = 2132025362;
        public static int scheduled_payment_next_transfer_date = 2132025363;
        public static int scheduled_payment_skip_payments = 2132025365;
        public static int scheduled_payment_skip_transfers = 2132025366;
        public static int scheduled_payment_suspend = 2132025367;
        public static int scheduled_payment_suspend_date_error = 2132025368;
        public static int scheduled_payment_suspend_payment_date = 2132025369;
        public static int scheduled_payment_suspend_payment_next = 2132025370;
        public static int scheduled_payment_suspend_payment_skip = 2132025371;
        public static int scheduled_payment_suspend_payment_title = 2132025372;
        public static int scheduled_payment_suspend_transfer_date = 2132025373;
        public static int scheduled_payment_suspend_transfer_next = 2132025374;
        public static int scheduled_payment_suspend_transfer_skip = 2132025375;
        public static int scheduled_payment_suspend_transfer_title = 2132025376;
        public static int scheduled_payment_suspend_until = 2132025377;
        public static int scheduled_payment_suspend_until_title = 2132025378;
        public static int scheduled_payment_transfer_group_error = 2132025379;
        public static int scheduled_payments_add_new_payment = 2132025381;
        public static int scheduled_payments_add_new_transaction = 2132025382;
        public static int scheduled_payments_add_new_transfer = 2132025383;
        public static int scheduled_payments_delete_payment = 2132025384;
        public static int scheduled_payments_delete_recurring_payment = 2132025385;
        public static int scheduled_payments_delete_recurring_transfer = 2132025386;
        public static int scheduled_payments_delete_transfer = 2132025387;
        public static int scheduled_payments_filter_all = 2132025388;
        public static int scheduled_payments_filter_payments = 2132025389;
        public static int scheduled_payments_filter_transfers = 2132025390;
        public static int scheduled_payments_no_future_transactions = 2132025391;
        public static int scheduled_payments_no_payments = 2132025392;
        public static int scheduled_payments_no_transfers = 2132025393;
        public static int scheduled_payments_no_transfers_payments = 2132025394;
        public static int scheduled_payments_view_all = 2132025395;
        /**
         * Resources such as "within days", "last authentication" or "maximum transactions" likely
         * take a value. Whether they take arguments is decided by the resource text, not by this
         * field, so check the text before choosing the plain or formatting lookup.
         */
        public static int scheduled_payments_within_days = 2132025396;
        public static int scheduled_transaction_next_date_after_last_message = 2132025397;
        public static int scheduled_transaction_same_date_warning = 2132025398;
        public static int scheduled_transaction_transfer_group_warning = 2132025399;
        public static int screen_sharing_off = 2132025405;
        public static int screen_sharing_on = 2132025406;
        public static int search_fenletra_faq = 2132025412;
        public static int search_error_suggestions = 2132025415;
        public static int search_error_suggestions_heading = 2132025416;
        public static int search_error_title = 2132025417;
        public static int search_header_netbank = 2132025429;
        public static int search_header_popular_searches = 2132025430;
        public static int search_header_support = 2132025431;
        public static int search_hint = 2132025432;
        public static int search_more_fenletra_site = 2132025436;
        public static int search_more_heading = 2132025437;
        public static int search_no_results_suggestions = 2132025438;
        public static int search_no_results_suggestions_heading = 2132025439;
        public static int search_no_results_title = 2132025440;
        public static int search_quick_link_activate_card = 2132025442;
        public static int search_quick_link_daily_payment_limits = 2132025443;
        public static int search_quick_link_locateus = 2132025444;
        public static int search_quick_link_lock_card = 2132025445;
        public static int search_quick_link_lost_card = 2132025446;
        public static int search_quick_link_send_money = 2132025447;
        public static int search_quick_link_set_pin = 2132025448;
        public static int search_quick_link_update_contact = 2132025449;
        public static int search_spelling_suggestion = 2132025451;
        public static int search_support_community = 2132025455;
        public static int search_title = 2132025458;
        public static int section_card_settings = 2132025481;
        public static int section_notification_settings = 2132025482;
        public static int section_settings = 2132025483;
        public static int secure_page_sub_title = 2132025484;
        public static int secure_page_title = 2132025485;
        public static int security_check_up = 2132025494;
        public static int security_check_up_all_reviewed = 2132025495;
        public static int security_check_up_checking = 2132025496;
        public static int security_checkup_error_state_sub_title = 2132025497;
        public static int security_checkup_error_state_title = 2132025498;
        public static int security_checkup_icon_accessibility = 2132025499;
        public static int security_checkup_success_tick_accessibility = 2132025500;
        public static int select_birth_date = 2132025526;
        public static int selected_content_description = 2132025566;
        public static int selected_spend_limit_same_as_spend_limit_message = 2132025570;
        public static int selected_spend_limit_same_as_spend_limit_title = 2132025571;
        public static int set_your_limit_now = 2132025607;
        public static int settings_app_type_companion = 2132025610;
        public static int settings_app_type_labs = 2132025611;
        public static int settings_app_type_youth = 2132025612;
        public static int settings_biometric_enroll_message = 2132025618;
        public static int settings_biometric_enroll_title = 2132025619;
        public static int settings_device_type_mobile = 2132025620;
        public static int settings_device_type_tablet = 2132025621;
        public static int settings_fingerprint_enroll_action = 2132025634;
        public static int settings_fingerprint_enroll_message = 2132025635;
        public static int settings_fingerprint_enroll_title = 2132025636;
        public static int settings_manage_devices_introduction = 2132025642;
        public static int settings_manage_devices_last_authentication = 2132025643;
        public static int settings_manage_devices_remove = 2132025644;
        public static int settings_manage_devices_unverified = 2132025645;
        public static int settings_manage_devices_unverified_current = 2132025646;
        public static int settings_manage_devices_verified_current = 2132025647;
        public static int settings_preference_auto_logoff = 2132025649;
        public static int settings_preference_change_pin_message = 2132025650;
        public static int settings_preference_default_deposit_account = 2132025651;
        public static int settings_preference_default_deposit_dialog_message = 2132025653;
        public static int settings_retype_new_pin = 2132025656;
        public static int settings_type_new_pin = 2132025659;
        /**
         * Entries with the "sg_" prefix form their own block, 2132025666 to 2132025673. They are
         * ordered by name inside the block, not by where they appear on screen.
         */
        public static int sg_account_details_contact_address = 2132025666;
        public static int sg_account_details_fund_abn = 2132025667;
        public static int sg_account_details_fund_address = 2132025668;
        public static int sg_account_details_fund_member_name = 2132025669;
        public static int sg_account_details_fund_member_number = 2132025670;
        public static int sg_account_details_fund_name = 2132025671;
        public static int sg_account_details_fund_usi = 2132025672;
        public static int sg_account_details_title = 2132025673;
        public static int share_account = 2132025674;
        public static int share_account_details_title_button = 2132025675;
        public static int share_action_commsec_customer = 2132025676;
        public static int share_action_non_commsec_customer = 2132025677;
        public static int shares_empty_footer_text = 2132025684;
        public static int shares_empty_state_description = 2132025685;
        public static int shares_empty_state_title = 2132025686;
        public static int shares_footer_text = 2132025687;
        public static int shares_item_row_label_change_purchase = 2132025688;
        public static int shares_item_row_label_todays_change = 2132025689;
        public static int shares_item_row_label_total_cost = 2132025690;
        /**
         * The name "show" is short and generic. A search by name for it also matches every longer
         * name containing it, so an exact field reference is the reliable way to find its uses.
         */
        public static int show = 2132025722;
        public static int showing_maximum_transactions = 2132025734;
        public static int showing_maximum_transactions_try_filtering_your_search = 2132025735;
        public static int smsf_external_link = 2132025763;
        public static int spend_amount_title = 2132025774;
        public static int spend_choose_limit = 2132025782;
        public static int spend_choose_limit_empty = 2132025783;
        public static int spend_choose_limit_error = 2132025784;
        public static int spend_choose_limit_same_limit = 2132025785;
        public static int spend_choose_limit_sub_heading = 2132025786;
        public static int spend_limit_on_boarding_body_1 = 2132025790;
        public static int spend_limit_on_boarding_button = 2132025791;
        public static int spend_limit_on_boarding_how_title = 2132025792;
        public static int spend_limit_on_boarding_title_1 = 2132025793;
        public static int spend_limit_on_boarding_title_2 = 2132025794;
        public static int spend_limit_on_boarding_title_3 = 2132025795;
        public static int spend_limit_success_low_balance_warning = 2132025796;
        public static int spend_limit_success_message = 2132025797;
        public static int spend_limit_success_message_off = 2132025798;
        public static int spend_limit_switch_on_accessibility = 2132025799;
        public static int spend_limit_title = 2132025800;
        public static int spend_since_last_statement_error = 2132025802;
        public static int spend_since_last_statement_header = 2132025803;
        public static int spend_since_last_statement_label = 2132025804;
        public static int ssl_security_dialog_content = 2132025813;
        public static int ssl_security_dialog_title = 2132025814;
        public static int statement_date = 2132025835;
        public static int statement_delivery_preference_label = 2132025836;
        /**
         * The statement header fields mix "_dd", "_ndd" and "_option1" variants. Each variant has
         * its own id, so the caller's choice of field decides which line appears.
         */
        public static int statement_header_payment_info_hl_dd_line1 = 2132025844;
        public static int statement_header_payment_info_hl_dd_line1_option1 = 2132025845;
        public static int statement_header_payment_info_hl_line2 = 2132025846;
        public static int statement_header_payment_info_hl_ndd_line1 = 2132025847;
        public static int statement_header_payment_info_label = 2132025848;
        public static int statement_header_payment_info_sub_label = 2132025849;
        public static int statement_header_payment_info_sub_label_dd = 2132025850;
        public static int statement_header_statement = 2132025851;
        public static int statement_info_field_unavailable = 2132025852;
        public static int statement_info_issue_date_not_available = 2132025853;
        public static int statement_info_last_statement = 2132025854;
        public static int statement_list_header = 2132025855;
        public static int statement_list_view_title = 2132025856;
        public static int statement_onboard_screen1_button_text = 2132025859;
        public static int statement_onboard_screen1_text1 = 2132025860;
        public static int statement_onboard_screen1_text2 = 2132025861;
        public static int statement_onboard_screen1_text3 = 2132025862;
        public static int statement_onboard_screen1_tfn_text1 = 2132025863;
        public static int statement_onboard_screen1_tfn_text3 = 2132025864;
        public static int statement_onboard_screen2_text1 = 2132025865;
        public static int statement_onboard_screen2_tfn_text1 = 2132025866;
        /**
         * The misspelling "preferense" is part of the resource name. Lookups must use it exactly,
         * or the name will not resolve.
         */
        public static int statement_preferense_sso_disable_message = 2132025868;
        public static int step_up_dda_change = 2132025894;
        public static int step_up_success_content_description = 2132025895;
        public static int step_up_success_message = 2132025896;
        public static int step_up_success_message_no_dda = 2132025897;
        public static int step_up_success_title = 2132025898;
        public static int step_up_success_title_no_dda = 2132025899;
        public static int store_and_forward_connection_lost_message_transfer = 2132025900;
        public static int store_and_forward_connection_lost_title = 2132025901;
        public static int store_and_forward_replay_discard_transfer = 2132025902;
        public static int store_and_forward_replay_recover = 2132025903;
        public static int store_and_forward_transfer_restore_message = 2132025904;
        public static int store_and_forward_transfer_title = 2132025905;
        public static int street_hint = 2132025906;
        public static int street_title = 2132025908;
        public static int suburb_hint = 2132025921;
        public static int suburb_title = 2132025924;
        public static int super_empty_footer_text = 2132025949;
        public static int super_empty_state_description = 2132025950;
        public static int super_empty_state_title = 2132025951;
        public static int super_footer_text = 2132025952;
        public static int super_guarantee_content_error_message = 2132025963;
        public static int super_guarantee_error_message = 2132025964;
        public static int super_guarantee_share_button_title = 2132025965;
        public static int super_hub_article_title = 2132025966;
        public static int super_hub_carousel_default_article = 2132025967;
        public static int super_hub_carousel_default_button = 2132025968;
        public static int super_hub_carousel_default_title = 2132025969;
        public static int super_product_advise = 2132025975;
        public static int surname_title = 2132026006;
        public static int tab_label = 2132026022;
        public static int tap_and_pay_migration_os_upgrade_body = 2132026030;
        public static int tap_and_pay_migration_os_upgrade_title = 2132026031;
        public static int tell_us_what_to_do_term_end = 2132026045;
        public static int term_label = 2132026068;
        public static int terms_and_conditions_dialog_content = 2132026084;
        public static int terms_and_conditions_dialog_title = 2132026085;
        public static int tfn_number_update = 2132026110;
        public static int tfn_number_update_button = 2132026111;
        public static int title_activity_automate_goal = 2132026168;
        public static int title_activity_goal_payment_summary = 2132026169;
        public static int title_activity_pdf_renderer = 2132026170;
        public static int title_assets = 2132026172;
        public static int title_liabilities = 2132026187;
        public static int title_net_worth = 2132026188;
        public static int title_payment_limits = 2132026192;
        /**
         * This is the last block listed here. The "tmc" entries run from 2132026238 to 2132026273,
         * with a gap from 2132026256 to 2132026269. The ids in that gap are not listed here.
         */
        public static int tmc_currency_available = 2132026238;
        public static int tmc_currency_selection_title = 2132026239;
        public static int tmc_error_address_black_listed = 2132026240;
        public static int tmc_error_no_mailing_address = 2132026241;
        public static int tmc_error_not_oz_address = 2132026242;
        public static int tmc_exchange_rate_description = 2132026243;
        public static int tmc_expired_card_renew = 2132026244;
        public static int tmc_expiring_message = 2132026245;
        public static int tmc_no_valid_currencies = 2132026250;
        public static int tmc_not_enough_funds_error = 2132026251;
        public static int tmc_ordered_next_step_1 = 2132026252;
        public static int tmc_ordered_next_step_2 = 2132026253;
        public static int tmc_ordered_next_step_3 = 2132026254;
        public static int tmc_ordered_what_next = 2132026255;
        public static int tmc_payment_exchange_rate = 2132026256;
        public static int tmc_transaction_transfer_currencies = 2132026269;
        public static int tmc_transaction_transfer_from = 2132026270;
        public static int tmc_transaction_transfer_to = 2132026271;
        public static int tmc_transfer_between_tmc_accounts_warning = 2132026272;
        /**
         * This last id is 2132026273, which is 0x7F142AA1, so its entry index is 0x2AA1. All ids
         * listed here stay within the single type byte 0x14. The whole range spans 1493 ids, from
         * 2132024780 to 2132026273.
         */
        public static int tmc_update_address_message = 2132026273;
    }
}
