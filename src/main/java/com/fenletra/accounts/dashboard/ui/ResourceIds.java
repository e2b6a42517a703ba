/*
 * Holds int literals in three nested holders, string, plurals and raw, and each one is a public
 * static field that other code reads by name. No code here computes, validates or changes a value.
 * Because the fields are not final, they are not compile-time constants: a switch case label
 * cannot use them, and any code can reassign one at runtime, after which every later read returns
 * the new value. Each holder's literals lie in a band of their own, so no value in one holder
 * equals a value in another.
 */
package com.fenletra.accounts.dashboard.ui;

/**
 * Has no fields of its own, and its private constructor prevents instances, so the nested holders
 * are the only way in.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class string {
        /**
         * Private and empty, so string serves only as a namespace for its static fields.
         */
        private string() {
        }

        /**
         * These two values differ by one, 2132024129 and then 2132024130, which follows the
         * alphabetical order of the names: description before title.
         */
        public static int partner_service_description = 2132024129;

        public static int partner_service_title = 2132024130;

        public static int view_account_details = 2132027190;

        public static int products_services = 2132024953;

        /**
         * The four account_tmc_transfer fields hold 2132017398 to 2132017401 in alphabetical order
         * of their names (from, from_not_enough_funds_msg, from_not_enough_funds_title, to), even
         * though to is declared second.
         */
        public static int account_tmc_transfer_from = 2132017398;

        public static int account_tmc_transfer_to = 2132017401;

        public static int account_tmc_transfer_from_not_enough_funds_msg = 2132017399;

        public static int account_tmc_transfer_from_not_enough_funds_title = 2132017400;

        /**
         * The fifteen simple_balance fields from here down to
         * simple_balance_remove_button_accessibility fill 2132025742 to 2132025756 without a gap.
         * Sorting their names alphabetically gives that sequence, from account_available at 742 to
         * title at 756, so the order of declaration does not show the order of the values.
         */
        public static int simple_balance_title = 2132025756;

        public static int simple_balance_error_title = 2132025753;

        public static int simple_balance_error_description = 2132025752;

        public static int simple_balance_error_button = 2132025751;

        public static int simple_balance_add_accounts_accessibility = 2132025745;

        public static int simple_balance_add_feedback = 2132025747;

        public static int simple_balance_add_accounts = 2132025744;

        public static int simple_balance_remove_feedback = 2132025755;

        public static int simple_balance_customise = 2132025750;

        public static int simple_balance_customisation_subtitle = 2132025748;

        public static int simple_balance_customisation_subtitle_when_empty = 2132025749;

        public static int simple_balance_account_balance = 2132025743;

        public static int simple_balance_account_available = 2132025742;

        public static int simple_balance_add_button_accessibility = 2132025746;

        public static int simple_balance_remove_button_accessibility = 2132025754;

        public static int accounts_business_cash_flow_section_title = 2132017414;

        public static int accounts_cash_flow_section_title = 2132017424;

        public static int accounts_corporate_cards_section = 2132017428;

        public static int accounts_products_offers_section_title_v2_for_redesign = 2132017488;

        public static int external_services = 2132021171;

        public static int external_services_loading = 2132021173;

        public static int external_services_error = 2132021172;

        public static int valid_account_name_characters = 2132027035;

        /**
         * The four accounts_customisation fields hold 2132017429 to 2132017432: cba_heading,
         * empty, header, title.
         */
        public static int accounts_customisation_header = 2132017431;

        public static int accounts_customisation_empty = 2132017430;

        public static int accounts_customisation_cba_heading = 2132017429;

        /**
         * accounts_edit_hide_tile (2132017458) comes one below this field, directly after the last
         * accounts_dashboard value.
         */
        public static int accounts_edit_order_header = 2132017459;

        public static int accounts_edit_hide_tile = 2132017458;

        public static int accounts_content_description_header = 2132017427;

        public static int accounts_customisation_title = 2132017432;

        /**
         * The above and below announcements are adjacent values, 2132017242 and 2132017243.
         */
        public static int accessibility_reorder_above_announcement = 2132017242;

        public static int accessibility_reorder_below_announcement = 2132017243;

        public static int btn_keep_editing = 2132018385;

        public static int btn_save = 2132018418;

        public static int btn_discard = 2132018375;

        public static int discard_confirmation_message = 2132020610;

        /**
         * This value, 2132017202, falls between accessibility_account_hidden_announcement and
         * accessibility_account_shown_announcement, which are declared at the end of this holder.
         */
        public static int accessibility_account_reorder_content_description = 2132017202;

        public static int help_accessibility_badge = 2132021833;

        public static int hide_account_confirmation_message = 2132021887;

        public static int hide_account_confirm_button = 2132021886;

        /**
         * accounts_empty_button_text, accounts_empty_error, accounts_empty_message and this field
         * hold 2132017460 to 2132017463 in that order, so this field is declared first but has the
         * highest value.
         */
        public static int accounts_error_message = 2132017463;

        public static int accounts_empty_error = 2132017461;

        public static int accounts_empty_button_text = 2132017460;

        public static int accounts_empty_message = 2132017462;

        public static int accounts_title = 2132017492;

        public static int account_menu_content_description = 2132017336;

        /**
         * The old and current alert titles are separate fields, 2132017419 and 2132017418. The
         * eight accounts_cache fields, with or without a comment, span 2132017416 to 2132017423 in
         * alphabetical order of their names.
         */
        public static int accounts_cache_alert_title_old = 2132017419;

        public static int accounts_cache_alert_title = 2132017418;

        // Cache alert message
        public static int accounts_cache_alert_message = 2132017417;

        // Cache alert sub message
        public static int accounts_cache_message = 2132017423;

        // Cache last updated message
        public static int accounts_cache_last_update_message = 2132017422;

        // Cache date today
        public static int accounts_cache_date_today = 2132017420;

        public static int accounts_cache_date_yesterday = 2132017421;

        // Cache alert button text
        public static int accounts_cache_alert_button = 2132017416;

        public static int account_notification_delete_notification = 2132017339;

        /**
         * The three reminder dialog fields rise alphabetically: option_dismiss 2132017405,
         * option_remind 2132017406, title 2132017407.
         */
        public static int accounts_application_reminder_action_dialog_title = 2132017407;

        public static int accounts_application_reminder_action_dialog_option_remind = 2132017406;

        public static int accounts_application_reminder_action_dialog_option_dismiss = 2132017405;

        public static int accounts_notification_remind_me_later = 2132017481;

        public static int accounts_notification_dismiss_title = 2132017480;

        public static int account_link_new_service_title = 2132017313;

        /**
         * The fifteen account_context_option fields fill 2132017273 (account_settings) to
         * 2132017287 (transfer) in alphabetical order of their names, without a gap.
         */
        public static int account_context_option_account_settings = 2132017273;

        public static int account_context_option_make_payment = 2132017277;

        public static int account_context_option_statements = 2132017283;

        public static int account_context_option_transfer = 2132017287;

        public static int account_context_option_pay_someone = 2132017281;

        public static int account_context_option_card_settings = 2132017274;

        public static int account_context_option_lock_card = 2132017276;

        public static int account_context_option_pay_credit_card = 2132017280;

        public static int account_context_option_manage_loan = 2132017278;

        public static int account_context_option_manage_super = 2132017279;

        public static int account_context_option_consolidate_super = 2132017275;

        public static int account_context_option_tmc_transfer_between = 2132017284;

        public static int account_context_option_tmc_transfer_from = 2132017285;

        public static int account_context_option_tmc_transfer_to = 2132017286;

        public static int account_context_option_repayment = 2132017282;

        public static int accounts_notification_content_description = 2132017479;

        public static int accounts_add_remove_tile = 2132017404;

        public static int accounts_subtotal_label = 2132017491;

        public static int accounts_balance_unavailable = 2132017408;

        public static int account_simple_balance_error_message = 2132017389;

        /**
         * The six account_tile fields for balance and available amounts fill 2132017391 to
         * 2132017396, with accessibility_available_funds lowest and balance_header highest.
         */
        public static int account_tile_accessibility_balance = 2132017392;

        public static int account_tile_accessibility_available_funds = 2132017391;

        public static int account_tile_balance_header = 2132017396;

        public static int account_tile_available_header = 2132017394;

        public static int account_tile_balance = 2132017395;

        public static int account_tile_available = 2132017393;

        public static int account_mbox_menu_content_description = 2132017335;

        public static int account_simple_balance_analytics = 2132017388;

        public static int account_external_party_services_header = 2132017304;

        public static int account_external_party_services_loading_message = 2132017305;

        public static int account_external_party_services_error_message = 2132017303;

        /**
         * The accounts_total fields here and the content-description variants further down fill
         * 2132017493 to 2132017499, starting with change_with_percentage, because an underscore
         * sorts before the letter o.
         */
        public static int accounts_total_credits_label = 2132017495;

        public static int accounts_total_change_with_percentage = 2132017493;

        public static int accounts_total_change_without_percentage = 2132017494;

        public static int accounts_total_debits_label = 2132017498;

        public static int accounts_net_position_label = 2132017477;

        public static int accounts_step_pay_view_more_button_accessibility = 2132017490;

        /**
         * The five accounts_billhub fields fill 2132017409 to 2132017413; month_schedule comes
         * before monthly_estimate because an underscore sorts before the letter l.
         */
        public static int accounts_billhub_month_schedule = 2132017409;

        public static int accounts_billhub_monthly_estimate = 2132017410;

        // Accounts billhub uplift entrypoint
        public static int accounts_billhub_uplift_entrypoint_onboarding_required_v2 = 2132017411;

        public static int accounts_billhub_uplift_entrypoint_upcoming_payments_all = 2132017412;

        public static int accounts_billhub_uplift_entrypoint_upcoming_payments_scheduled = 2132017413;

        /**
         * The accounts_dashboard fields, from accounts_dashboard_account_available_accessibility
         * at 2132017433 to accounts_dashboard_settings_accessibility at 2132017457, make one
         * unbroken alphabetical run, although they are declared across several clusters.
         */
        public static int accounts_dashboard_account_name_accessibility = 2132017439;

        public static int accounts_dashboard_account_masked_number_accessibility = 2132017438;

        public static int accounts_dashboard_account_balance_accessibility = 2132017434;

        public static int accounts_dashboard_account_number_accessibility = 2132017441;

        public static int accounts_dashboard_account_currency_accessibility = 2132017435;

        public static int accounts_dashboard_account_available_accessibility = 2132017433;

        public static int accounts_dashboard_account_net_position_accessibility = 2132017440;

        public static int accounts_dashboard_account_investment_change_accessibility = 2132017436;

        public static int accounts_dashboard_account_investment_percentage_accessibility = 2132017437;

        /**
         * The non-zero and zero movement fields hold 2132017425 and 2132017426.
         */
        public static int accounts_change_movement_non_zero = 2132017425;

        public static int accounts_change_movement_zero = 2132017426;

        public static int accounts_dashboard_last_update = 2132017452;

        public static int accounts_dashboard_settings_accessibility = 2132017457;

        public static int accounts_dashboard_search_accessibility = 2132017456;

        public static int accounts_dashboard_empty_state = 2132017446;

        public static int accounts_dashboard_empty_state_button = 2132017447;

        public static int accounts_dashboard_hidden_state = 2132017450;

        public static int accounts_dashboard_hidden_state_button = 2132017451;

        public static int accounts_dashboard_date_today = 2132017444;

        public static int accounts_dashboard_date_yesterday = 2132017445;

        public static int accounts_total_credits_label_content_description_v1 = 2132017496;

        public static int accounts_total_credits_label_content_description_v2 = 2132017497;

        public static int accounts_total_debits_label_content_description = 2132017499;

        public static int accounts_net_position_label_content_description_v2 = 2132017478;

        public static int accounts_dashboard_money_management_view_more_content_description = 2132017454;

        public static int accounts_dashboard_money_management_view_more = 2132017453;

        public static int accounts_dashboard_arrears_action_text = 2132017442;

        /**
         * The description field (2132017475) sits one below this title field, which reverses the
         * order of declaration.
         */
        public static int accounts_money_plan_title = 2132017476;

        public static int accounts_money_plan_description = 2132017475;

        /**
         * The six onboarding page fields are declared header, body, action, but their values rise
         * action, body, header: page one holds 2132017482 to 2132017484 and page two holds
         * 2132017485 to 2132017487.
         */
        public static int accounts_onboarding_page1_header = 2132017484;

        public static int accounts_onboarding_page1_body = 2132017483;

        public static int accounts_onboarding_page1_action = 2132017482;

        public static int accounts_onboarding_page2_header = 2132017487;

        public static int accounts_onboarding_page2_body = 2132017486;

        public static int accounts_onboarding_page2_action = 2132017485;

        public static int accounts_dashboard_personal_money_management_header = 2132017455;

        public static int accounts_dashboard_business_money_management_header = 2132017443;
        
        /**
         * The two feedback questions, 2132017448 and 2132017449, fall inside the
         * accounts_dashboard run, between the empty_state and hidden_state fields.
         */
        public static int accounts_dashboard_feedback_question_1 = 2132017448;

        public static int accounts_dashboard_feedback_question_2 = 2132017449;

        /**
         * These four announcement fields and the reorder description declared higher up fill
         * 2132017201 to 2132017205: hidden, reorder, shown, switch_off, switch_on.
         */
        public static int accessibility_account_shown_announcement = 2132017203;

        public static int accessibility_account_hidden_announcement = 2132017201;

        public static int accessibility_account_switch_on_description = 2132017205;

        public static int accessibility_account_switch_off_description = 2132017204;
    }

    /**
     * Holds two fields with the consecutive values 2131886086 and 2131886087, which are lower than
     * every value in raw and string.
     */
    public static final class plurals {
        /**
         * Private and empty, like the other holders, so plurals cannot be instantiated.
         */
        private plurals() {
        }

        public static int account_tile_tmc_currencies = 2131886086;

        public static int accounts_billhub_uplift_entrypoint_upcoming_payments_scheduled_v2 = 2131886087;
    }

    /**
     * Its two values, 2131951701 and 2131951709, lie between the plurals band and the string band
     * and are eight apart, with no field here for the values between them.
     */
    public static final class raw {
        /**
         * Private and empty, so raw exists only to group its two static fields.
         */
        private raw() {
        }

        public static int onboarding_cards = 2131951701;

        public static int onboarding_search = 2131951709;
    }
}
