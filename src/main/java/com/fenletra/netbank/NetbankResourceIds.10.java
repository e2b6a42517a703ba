package com.fenletra.netbank;

/**
 * Holder for integer string-resource identifiers, grouped in a nested class named "string" so call
 * sites read as NetbankResourceIds.string.name. The outer class is final and declares nothing
 * else, so it only namespaces the nested class.
 */
public final class NetbankResourceIds {
  /**
   * Every field here is public static int without final. The values are therefore not compile-time
   * constants: they cannot be used as switch case labels, they are not inlined into callers, and
   * any code can reassign them at run time. A reassigned field changes every later lookup that
   * reads it.
   */
  public static final class string {
    /**
     * Each value is an opaque identifier to pass to a resource lookup, not a count or offset;
     * never do arithmetic on it. Two fields with the same value would resolve to the same text, so
     * each value should stay unique.
     */
    public static int investment_advice_benefit_point1_text = 2132022428;

    public static int investment_advice_benefit_point1_title = 2132022429;

    public static int investment_advice_benefit_point2_text = 2132022430;

    public static int investment_advice_benefit_point2_title = 2132022431;

    public static int investment_advice_benefit_point3_text = 2132022432;

    public static int investment_advice_benefit_point3_title = 2132022433;

    public static int investment_advice_benefit_text = 2132022434;

    public static int investment_advice_benefit_title = 2132022435;

    public static int investment_advice_enter_comments = 2132022436;

    public static int investment_advice_enter_contact_date = 2132022437;

    public static int investment_advice_enter_contact_phone = 2132022438;

    public static int investment_advice_hint_select = 2132022439;

    public static int investment_advice_request_submitted = 2132022440;

    public static int investment_advice_select_contact_method = 2132022441;

    public static int investment_advice_select_contact_time = 2132022442;

    public static int investment_advice_select_investment_amount = 2132022443;

    public static int investment_advice_submit_comment = 2132022444;

    public static int investment_advice_submit_comment_hint = 2132022445;

    public static int investment_advice_submit_contact_date = 2132022446;

    public static int investment_advice_submit_contact_date_hint = 2132022447;

    public static int investment_advice_submit_contact_method = 2132022448;

    public static int investment_advice_submit_contact_phone = 2132022449;

    public static int investment_advice_submit_contact_phone_hint = 2132022450;

    public static int investment_advice_submit_contact_time = 2132022451;

    public static int investment_advice_submit_information = 2132022452;

    public static int investment_advice_submit_investment_amount = 2132022453;

    public static int investment_advice_what_happens_next = 2132022454;

    public static int investment_advice_what_happens_next_step1 = 2132022455;

    public static int investment_advice_what_happens_next_step2 = 2132022456;

    public static int investment_advice_what_happens_next_step3 = 2132022457;

    public static int investment_amount_range1 = 2132022458;

    public static int investment_amount_range2 = 2132022459;

    public static int investment_amount_range3 = 2132022460;

    public static int investment_amount_range4 = 2132022461;

    public static int ir_onboarding_page_settings_off_dialog = 2132022462;

    public static int ir_onboarding_page_settings_off_title = 2132022463;

    public static int item_row_button_essential_super = 2132022464;

    public static int item_row_button_managedfund_super = 2132022465;

    public static int item_row_label_held_elsewhere = 2132022466;

    public static int item_row_label_total_growth = 2132022467;

    public static int item_row_label_total_value = 2132022468;

    /**
     * The values rise strictly down the list, which is alphabetical by field name. Gaps are
     * normal: this value skips one past the previous field, so ids cannot be derived by adding one
     * to a neighbour.
     */
    public static int join_commsec_url = 2132022470;

    public static int joint_account_privacy = 2132022471;

    /**
     * This value is ten above the previous field. That jump is one reason an id must be read from
     * its own field and never computed from another entry.
     */
    public static int label_addshares_purchasedate = 2132022481;

    public static int label_addshares_purchasedprice = 2132022482;

    public static int label_addshares_sharesowned = 2132022483;

    public static int label_generate_document = 2132022498;

    public static int label_share_price = 2132022509;

    /**
     * lastUpdated and last_updated are separate fields with different values. They refer to
     * distinct entries even though the names differ only in case and underscore, so choosing one
     * for the other silently shows different text.
     */
    public static int lastUpdated = 2132022515;

    public static int last_updated = 2132022520;

    public static int legal_heading = 2132022525;

    public static int legal_privacy = 2132022526;

    public static int legal_terms_and_conditions = 2132022527;

    public static int liability_empty_footer_text = 2132022541;

    public static int liability_empty_state_description = 2132022542;

    public static int liability_empty_state_title = 2132022543;

    public static int liability_footer_text = 2132022544;

    public static int linked_cards_progress_text = 2132022563;

    public static int list_item_more_currencies = 2132022564;

    public static int list_item_your_currencies = 2132022565;

    public static int local_transactions = 2132022632;

    public static int location_based_security = 2132022634;

    public static int location_based_security_body = 2132022635;

    public static int location_based_security_new = 2132022636;

    public static int location_based_security_title = 2132022637;

    public static int location_permission_disabled = 2132022639;

    public static int log_off_dialog_content = 2132022645;

    public static int log_off_dialog_title = 2132022646;

    public static int login_error_msg = 2132022662;

    public static int login_password_hint = 2132022674;

    public static int logon_enter_password_hint = 2132022692;

    public static int magicid_authority = 2132022782;

    public static int magicid_permission = 2132022783;

    public static int manage_update = 2132022800;

    public static int mandatory_bill_read_message = 2132022867;

    public static int mark_bill_as_paid_dialog_option1 = 2132022881;

    public static int mark_bill_as_paid_dialog_option2 = 2132022882;

    public static int mark_bill_as_paid_dialog_title = 2132022883;

    public static int market_intent_url = 2132022884;

    public static int maturity_date_label = 2132022919;

    /**
     * This value jumps by more than two hundred from the previous field. The table does not list
     * every identifier in the range, so an absent name does not mean its value is free.
     */
    public static int menu_newpayment = 2132023149;

    public static int merchant_optimisation_already_submitted_heading = 2132023163;

    public static int merchant_optimisation_already_submitted_text = 2132023164;

    public static int merchant_optimisation_empty_suggestion_error = 2132023165;

    public static int merchant_optimisation_large_heading = 2132023166;

    public static int merchant_optimisation_search_the_internet_for_this_merchant = 2132023167;

    public static int merchant_optimisation_so_we_can_update_your_future_transactions = 2132023168;

    public static int merchant_optimisation_submission_success_message = 2132023169;

    public static int merchant_optimisation_submission_success_title = 2132023170;

    public static int merchant_optimisation_suggest_a_better_name = 2132023171;

    public static int merchant_optimisation_suggest_a_better_name_page_title = 2132023172;

    public static int merchant_optimisation_suggest_merchant_name_disclaimer_text = 2132023173;

    public static int merchant_optimisation_suggestion_field_hint = 2132023174;

    public static int merchant_optimisation_tell_us_another_name = 2132023175;

    public static int merchant_optimisation_thank_you_for_submitting_a_suggestion = 2132023176;

    public static int merchant_optimisation_trading_name_explanation = 2132023177;

    public static int merchant_optimisation_unrecognised_merchant_disclaimer_text = 2132023178;

    public static int merchant_optimisation_unrecognised_transaction_page_title = 2132023179;

    public static int middle_name_title = 2132023202;

    public static int min_payment = 2132023207;

    public static int min_payment_accessibility_text = 2132023208;

    public static int min_payment_text = 2132023209;

    public static int mobile_title = 2132023228;

    public static int multiple_sessions_error = 2132023385;

    public static int my_contact_details = 2132023409;

    public static int myspend_account_available_funds = 2132023424;

    public static int myspend_account_balance = 2132023425;

    public static int myspend_carousel_tell_me_more_offer = 2132023430;

    public static int myspend_savings_onboarding_select_accounts_edit_preferences_disabled_title = 2132023473;

    public static int myspend_transactions_in_today = 2132023499;

    public static int myspend_user_preferences_available_funds = 2132023500;

    public static int myspend_user_preferences_income_spending_description = 2132023501;

    public static int myspend_user_preferences_income_spending_empty_state = 2132023502;

    public static int myspend_user_preferences_income_spending_investing_empty_state = 2132023503;

    public static int myspend_user_preferences_income_spending_investing_tab_title = 2132023504;

    public static int myspend_user_preferences_income_spending_title = 2132023505;

    public static int myspend_user_preferences_savings_description = 2132023506;

    public static int myspend_user_preferences_savings_empty_state = 2132023507;

    public static int myspend_user_preferences_savings_tab_title = 2132023508;

    public static int myspend_user_preferences_toolbar = 2132023509;

    public static int myspend_viewstatements_empty = 2132023510;

    public static int myspend_viewstatements_tool_bar = 2132023511;

    public static int name_title = 2132023525;

    public static int navigation_app_version = 2132023532;

    public static int navigation_cardless_cash_title = 2132023534;

    public static int navigation_documents_title = 2132023535;

    public static int navigation_notifications = 2132023537;

    public static int navigation_scheduled_payments_title = 2132023538;

    public static int navigation_settings_business_alerts = 2132023539;

    public static int navigation_share_account_details_title = 2132023540;

    public static int nearest_branch_button = 2132023586;

    public static int netbank_client_number = 2132023593;

    public static int netcode_acc_update_your_number = 2132023595;

    public static int netcode_dialog_message = 2132023599;

    public static int netcode_expanded_title = 2132023600;

    public static int netcode_get_netcode = 2132023601;

    public static int netcode_introduction = 2132023603;

    public static int netcode_introduction_differed_not_allowed = 2132023604;

    public static int netcode_netcode_hint = 2132023605;

    public static int netcode_normal_title = 2132023606;

    public static int netcode_resend_netcode = 2132023608;

    public static int netcode_title = 2132023614;

    public static int netcode_update_your_number_message = 2132023615;

    public static int new_account = 2132023616;

    public static int new_to_fenletra = 2132023646;

    public static int news_capital = 2132023652;

    public static int next_steps = 2132023660;

    public static int next_update = 2132023665;

    public static int nickname_is_not_valid = 2132023667;

    public static int no_accounts_found = 2132023672;

    public static int no_applicable_accounts = 2132023676;

    public static int no_default_deposit_line_1 = 2132023688;

    public static int no_default_deposit_line_2 = 2132023689;

    public static int no_default_deposit_line_3 = 2132023690;

    public static int no_default_deposit_line_4 = 2132023691;

    public static int no_more_tmc_transaction_available = 2132023718;

    public static int no_more_transactions_check_statements = 2132023720;

    public static int no_more_transactions_to_display = 2132023721;

    public static int no_transactions_to_display = 2132023745;

    public static int not_available = 2132023765;

    public static int not_now = 2132023771;

    public static int notification_centre_accessibility_button = 2132023777;

    public static int notification_centre_critical = 2132023778;

    public static int notification_centre_next = 2132023779;

    public static int notification_centre_warning = 2132023780;

    public static int notification_permission_description = 2132023789;

    public static int notification_permission_header = 2132023790;

    public static int notification_permission_next_button = 2132023791;

    public static int notification_setting_disabled = 2132023792;

    public static int notification_settings_feature_setup_button = 2132023793;

    public static int notifications_feature_bills = 2132023795;

    public static int notifications_feature_disabled = 2132023796;

    public static int notifications_feature_enabled = 2132023797;

    public static int notifications_feature_list_bills = 2132023798;

    public static int notifications_feature_list_bills_accessibility = 2132023799;

    public static int notifications_feature_list_global_bills = 2132023800;

    public static int notifications_feature_list_global_bills_desc = 2132023801;

    public static int notifications_feature_list_marketing_comms = 2132023802;

    public static int notifications_feature_list_marketing_comms_desc = 2132023803;

    public static int notifications_settings_account_overdrawn = 2132023804;

    public static int notifications_settings_account_settings_feature_unavailable = 2132023805;

    public static int notifications_settings_account_settings_list_title = 2132023806;

    public static int notifications_settings_account_settings_list_title_button = 2132023807;

    public static int notifications_settings_alerts = 2132023808;

    public static int notifications_settings_alerts_description = 2132023809;

    public static int notifications_settings_bills_description = 2132023810;

    public static int notifications_settings_bills_due_three_days = 2132023811;

    public static int notifications_settings_bills_due_today = 2132023812;

    public static int notifications_settings_bills_just_arrived = 2132023813;

    public static int notifications_settings_bills_just_arrived_disabled = 2132023814;

    public static int notifications_settings_bills_overdue = 2132023815;

    public static int notifications_settings_bills_setup_description = 2132023816;

    public static int notifications_settings_check_button = 2132023817;

    public static int notifications_settings_check_subtitle = 2132023818;

    public static int notifications_settings_check_title = 2132023819;

    public static int notifications_settings_disclaimer = 2132023820;

    public static int notifications_settings_es_notification_title = 2132023821;

    public static int notifications_settings_es_preference_employer_payments = 2132023822;

    public static int notifications_settings_es_push_notification_preference_screen_title = 2132023823;

    public static int notifications_settings_es_super_account_updates = 2132023824;

    public static int notifications_settings_es_super_push_notification_turned_off = 2132023825;

    public static int notifications_settings_es_super_push_notification_turned_on = 2132023826;

    public static int notifications_settings_onboarding_complete_button = 2132023827;

    public static int notifications_settings_onboarding_complete_title = 2132023828;

    public static int notifications_settings_onboarding_notifications_message = 2132023829;

    public static int notifications_settings_onboarding_notifications_off_subtitle = 2132023830;

    public static int notifications_settings_onboarding_notifications_off_title = 2132023831;

    public static int notifications_settings_onboarding_notifications_on_subtitle = 2132023832;

    public static int notifications_settings_onboarding_notifications_on_title = 2132023833;

    public static int notifications_settings_onboarding_phone_notifications_off = 2132023834;

    public static int notifications_settings_onboarding_title = 2132023835;

    public static int notifications_settings_other_super_found_alert_type_description = 2132023836;

    public static int notifications_settings_reminders = 2132023837;

    public static int notifications_settings_reminders_description = 2132023838;

    public static int notifications_settings_super_not_received_alert_type_description = 2132023839;

    public static int notifications_settings_tips = 2132023840;

    public static int notifications_settings_tips_description = 2132023841;

    public static int notifications_settings_unable_to_retrieve_settings = 2132023842;

    public static int notifications_title = 2132023843;

    public static int notify_me_for = 2132023847;

    public static int notify_me_title = 2132023848;

    public static int ocr_date_of_birth = 2132023876;

    public static int ocr_enter_full_name = 2132023877;

    public static int ocr_no_driver_licence_data = 2132023882;

    public static int ocr_start_instruction = 2132023883;

    public static int online_id_check_url = 2132023952;

    public static int open_account = 2132023972;

    public static int open_file = 2132023973;

    public static int open_multiple_account = 2132023974;

    public static int origination_accessibility_dual_account = 2132024031;

    /**
     * The accessibility variants carry their own ids apart from the visible labels, such as
     * origination_dual_account below. Passing a visible-label id where an accessibility id is
     * expected reads out the wrong text.
     */
    public static int origination_accessibility_multiple_cards = 2132024032;

    public static int origination_accessibility_open_account = 2132024033;

    public static int origination_accessibility_single_account = 2132024034;

    public static int origination_accessibility_single_card = 2132024035;

    public static int origination_add_your_details = 2132024036;

    public static int origination_client_no = 2132024037;

    public static int origination_dual_account = 2132024038;

    public static int origination_existing_customer_url = 2132024039;

    public static int origination_manual_entry_btn = 2132024042;

    public static int origination_netbank_saver = 2132024043;

    public static int origination_netbank_saver_fail_message = 2132024044;

    public static int origination_ocr_first = 2132024045;

    public static int origination_ocr_last = 2132024046;

    public static int origination_ocr_middle = 2132024047;

    public static int origination_open_account = 2132024048;

    public static int origination_runtime_permission_details = 2132024049;

    public static int origination_runtime_permission_next = 2132024050;

    public static int origination_runtime_permission_title = 2132024051;

    public static int origination_scan_driver_licence = 2132024052;

    public static int origination_single_account = 2132024053;

    public static int origination_smart_access = 2132024054;

    public static int origination_tnc_title = 2132024055;

    public static int origination_use_camera_btn = 2132024056;

    public static int other_empty_footer_text = 2132024058;

    public static int other_empty_state_description = 2132024059;

    public static int other_empty_state_title = 2132024060;

    public static int other_footer_text = 2132024062;

    public static int outgoing = 2132024067;

    public static int outgoing_transactions = 2132024068;

    public static int overdraw_alert_text = 2132024072;

    public static int overdraw_info_text = 2132024073;

    public static int overdraw_notification_title = 2132024074;

    public static int overdraw_notifications = 2132024075;

    public static int overdraw_notifications_header = 2132024076;

    public static int overdraw_notifications_toggle_preference = 2132024077;

    public static int overdraw_opt_out_text = 2132024078;

    public static int overdraw_preferences = 2132024079;

    public static int overdraw_preferences_button = 2132024080;

    public static int overdraw_toggle_confirmation_text = 2132024082;

    public static int overlay_statement_text_statements = 2132024090;

    public static int overseas_bank_transfer_using = 2132024096;

    public static int paid_switch_text = 2132024109;

    public static int password_field_empty = 2132024164;

    public static int password_hint = 2132024166;

    public static int pay_and_transfer_action_cardless_cash_deposits = 2132024210;

    public static int pay_and_transfer_action_sheet_bpay = 2132024211;

    public static int pay_and_transfer_action_sheet_pay_someone = 2132024212;

    public static int pay_and_transfer_action_sheet_transfer = 2132024213;

    public static int pay_button_text = 2132024215;

    public static int pay_credit_card = 2132024217;

    public static int pay_credit_card_description = 2132024218;

    public static int pay_id_menu = 2132024230;

    public static int pay_id_menu_content_description = 2132024231;

    public static int pay_someone_international_mobile_text = 2132024251;

    public static int pay_someone_mobile_npp_text = 2132024252;

    public static int pay_someone_mobile_text = 2132024253;

    /**
     * The talkback-suffixed fields follow the same split: they are separate identifiers from the
     * matching on-screen strings, with their own values.
     */
    public static int pay_someone_mobile_title_talkback = 2132024254;

    public static int pay_someone_recipient_mobile_title = 2132024255;

    public static int pay_someone_slide_description = 2132024256;

    public static int pay_to_bsb_account_number_talkback = 2132024257;

    public static int pay_to_mobile_talkback = 2132024258;

    public static int pay_to_name_mobile_talkback = 2132024259;

    public static int payment_detail_amount_talkback = 2132024508;

    public static int payment_limit_reached_at_max_setting = 2132024534;

    public static int payment_limit_reached_can_upgrade = 2132024535;

    public static int payment_limits_disclaimer = 2132024540;

    public static int payments_address_book_description = 2132024597;

    public static int payments_amount = 2132024598;

    public static int payments_amount_hint = 2132024599;

    public static int payments_bankaccount_tabtitle = 2132024600;

    public static int payments_bankaccount_tabtitle_talkback = 2132024601;

    public static int payments_biller_confirm_title = 2132024603;

    public static int payments_description = 2132024622;

    public static int payments_description_none = 2132024624;

    public static int payments_description_option_hint = 2132024625;

    public static int payments_description_optional_hint = 2132024626;

    public static int payments_fee = 2132024631;

    public static int payments_first_payment_field = 2132024633;

    public static int payments_first_time_payment_dialog_body = 2132024634;

    public static int payments_first_time_payment_dialog_cancel = 2132024635;

    public static int payments_first_time_payment_dialog_confirm = 2132024636;

    public static int payments_first_time_payment_dialog_title = 2132024637;

    public static int payments_first_transfer_field = 2132024639;

    public static int payments_from = 2132024642;

    public static int payments_imt_tabtitle = 2132024643;

    public static int payments_imt_tabtitle_talkback = 2132024644;

    public static int payments_last_transfer = 2132024646;

    public static int payments_mobile_tabtitle = 2132024647;

    /**
     * payments_mobile_tabtitle_payid and payments_mobile_tabtitle_payid_format are different ids.
     * Only the name of the second suggests it is meant for formatting with arguments; nothing in
     * this table enforces that.
     */
    public static int payments_mobile_tabtitle_payid = 2132024648;

    public static int payments_mobile_tabtitle_payid_format = 2132024649;

    public static int payments_mobile_tabtitle_talkback = 2132024650;

    public static int payments_number_of_payments_hint = 2132024654;

    public static int payments_number_of_transfers_hint = 2132024655;

    public static int payments_options_abn_or_acn = 2132024656;

    public static int payments_options_bank_account = 2132024657;

    public static int payments_options_bsb_and_account = 2132024658;

    public static int payments_options_email = 2132024659;

    public static int payments_options_landline = 2132024660;

    public static int payments_options_mobile = 2132024661;

    public static int payments_options_more = 2132024662;

    public static int payments_options_organisation_id = 2132024663;

    public static int payments_options_overseas_transfer = 2132024664;

    public static int payments_options_payid = 2132024665;

    public static int payments_options_payid_content_description = 2132024666;

    public static int payments_pay_bpay_warning = 2132024668;

    public static int payments_pay_to = 2132024670;

    public static int payments_pay_to_mobile_email_confirm_title = 2132024671;

    public static int payments_pay_to_mobile_email_no_contact_items = 2132024672;

    public static int payments_pay_to_mobile_select_contact = 2132024673;

    public static int payments_pay_to_other_warning = 2132024681;

    public static int payments_payid_tabtitle_talkback = 2132024683;

    public static int payments_paynew_dialog_title = 2132024684;

    public static int payments_to = 2132024689;

    public static int payments_transfer_account_list_title = 2132024692;

    public static int payments_transfer_to = 2132024698;

    public static int percent_accessibility_text = 2132024719;

    public static int permissions_request_access_camera_document_upload = 2132024725;

    public static int permissions_request_access_camera_document_upload_content = 2132024726;

    public static int permissions_request_pay_to_mobile_content = 2132024736;

    public static int permissions_request_pay_to_mobile_fallback_content = 2132024737;

    /**
     * Header numbers in these names skip 6, and some headers have a _multiple_account twin. A
     * caller that builds field names from a loop counter would find no field for the missing
     * numbers.
     */
    public static int pictogram_origination_anim_header_1 = 2132024766;

    public static int pictogram_origination_anim_header_1_multiple_account = 2132024767;

    public static int pictogram_origination_anim_header_2 = 2132024768;

    public static int pictogram_origination_anim_header_2_multiple_account = 2132024769;

    public static int pictogram_origination_anim_header_3 = 2132024770;

    public static int pictogram_origination_anim_header_4 = 2132024771;

    public static int pictogram_origination_anim_header_5 = 2132024772;

    public static int pictogram_origination_anim_header_5_multiple_account = 2132024773;

    public static int pictogram_origination_anim_header_7 = 2132024774;

    public static int pictogram_origination_anim_header_8 = 2132024775;

    public static int pictogram_origination_anim_header_8_multiple_account = 2132024776;

    public static int pictogram_origination_anim_next_header_1 = 2132024777;

    public static int pictogram_origination_anim_next_header_1_multiple_account = 2132024778;

    public static int pictogram_origination_anim_next_header_2 = 2132024779;
  }
}
