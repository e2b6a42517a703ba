/*
 * Republishes resource ids from the module's R class under three nested holders, array, drawable
 * and string. The holders' names mirror R's own nested classes, so call sites read
 * ResourceIds.string.x much as they would R.string.x. Each field is a static int copied from R
 * when its holder class is first initialized. The holders and the outer class have private
 * constructors, so they serve only as namespaces for static lookups. R is resolved in this same
 * package with no import.
 */
package com.fenletra.merchants.legacymerchants.ui;

/**
 * Resource ids declared by this module.
 */
public final class ResourceIds {

    /**
     * Holds ids of array resources. A nested class initializes on its own, so these fields are
     * loaded when any field of this holder is first read, independent of ResourceIds and the other
     * holders.
     */
    public static final class array{
        /**
         * Field names match the R names one for one. If a resource is renamed or removed, the
         * right-hand side stops compiling, while the left-hand name is what callers depend on.
         */
        public static int closing_info_list = R.array.closing_info_list;
        public static int predefined_limits_list = R.array.predefined_limits_list;
        public static int prepare_terminals_for_closure_info_list = R.array.prepare_terminals_for_closure_info_list;

        /**
         * The holder carries no instance state, so a private constructor leaves only its static
         * fields reachable.
         */
        private array() {}
    }

    /**
     * Holds ids of drawable resources, listed like the other holders in ASCII order of their
     * names.
     */
    public static final class drawable {
        /**
         * These fields are static but not final, so they are not constant expressions. They cannot
         * serve as switch case labels or annotation arguments, and each read goes through the
         * field at run time.
         */
        public static int document = R.drawable.document;
        public static int essentials_terminal = R.drawable.essentials_terminal;
        public static int icon_merchant_card24 = R.drawable.icon_merchant_card24;
        public static int icon_merchant_close_account24 = R.drawable.icon_merchant_close_account24;
        public static int icon_merchant_critical16 = R.drawable.icon_merchant_critical16;
        public static int icon_merchant_settings24 = R.drawable.icon_merchant_settings24;
        /**
         * Adding a drawable means declaring it as a drawable resource and adding a field here.
         * Without the field the id is still reachable through R, but not through this holder.
         */
        public static int smart_mini_terminal = R.drawable.smart_mini_terminal;
        public static int terminal = R.drawable.terminal;
        public static int terminal_info = R.drawable.terminal_info;
        public static int terminal_small = R.drawable.terminal_small;

        /**
         * Same private-constructor rule as the array holder.
         */
        private drawable() {}
    }

    /**
     * Naming the holder string is legal Java because String with a capital S is a distinct
     * identifier. Each right-hand side is qualified as R.string, so it reaches R's nested class
     * rather than this one.
     */
    public static final class string {
        /**
         * Entries keep ASCII name order, in which an underscore sorts before a lowercase letter.
         * For example, statement_loading_label precedes statements, and
         * update_refund_limit_confirmation precedes updated_limit_per_refund. Insert new entries
         * at their place in that order.
         */
        public static int attestation = R.string.attestation;
        public static int best_contact_query_title = R.string.best_contact_query_title;
        public static int bullet_point = R.string.bullet_point;
        public static int cancel = R.string.cancel;
        public static int card_schemes_tile_a11y = R.string.card_schemes_tile_a11y;
        public static int card_schemes_tile_title = R.string.card_schemes_tile_title;
        public static int change_business_name_tile_title = R.string.change_business_name_tile_title;
        public static int change_settlement_and_billing_account_tile_title = R.string.change_settlement_and_billing_account_tile_title;
        /**
         * The stored int is copied from R, so the two agree as long as nothing assigns to this
         * field.
         */
        public static int choose_limit_per_refund = R.string.choose_limit_per_refund;
        public static int choose_terminal_error_description = R.string.choose_terminal_error_description;
        public static int choose_terminal_error_title =R.string.choose_terminal_error_title;
        public static int choose_terminal_id = R.string.choose_terminal_id;
        public static int choose_terminal_state_description_selected = R.string.choose_terminal_state_description_selected;
        public static int choose_terminal_state_description_unselected  =R.string.choose_terminal_state_description_unselected;
        public static int choose_terminals_info_description = R.string.choose_terminals_info_description;
        public static int choose_terminals_title = R.string.choose_terminals_title;
        public static int choose_terminals_unable_to_close = R.string.choose_terminals_unable_to_close;
        public static int choose_terminals_unable_to_close_description = R.string.choose_terminals_unable_to_close_description;
        public static int clear = R.string.clear;
        public static int close = R.string.close;
        public static int closing_info_footer = R.string.closing_info_footer;
        public static int closing_info_subtitle = R.string.closing_info_subtitle;
        public static int closing_your_terminal = R.string.closing_your_terminal;
        /**
         * Related keys share a prefix, such as closure_confirmation_, closure_in_progress_ and
         * closure_review_, so the alphabetical order keeps each group together.
         */
        public static int closure_confirmation_reference_label = R.string.closure_confirmation_reference_label;
        public static int closure_confirmation_send_confirmation_email = R.string.closure_confirmation_send_confirmation_email;
        public static int closure_confirmation_title = R.string.closure_confirmation_title;
        public static int closure_confirmation_what_happens_next = R.string.closure_confirmation_what_happens_next;
        public static int closure_entry_tile_title = R.string.closure_entry_tile_title;
        public static int closure_in_progress_description = R.string.closure_in_progress_description;
        public static int closure_in_progress_reference_label = R.string.closure_in_progress_reference_label;
        public static int closure_in_progress_request_date = R.string.closure_in_progress_request_date;
        public static int closure_in_progress_title = R.string.closure_in_progress_title;
        public static int closure_ineligible_content = R.string.closure_ineligible_content;
        public static int closure_ineligible_title = R.string.closure_ineligible_title;
        public static int closure_reasons_title = R.string.closure_reasons_title;
        public static int closure_review_business_name_title = R.string.closure_review_business_name_title;
        public static int closure_review_contact_details_subtitle = R.string.closure_review_contact_details_subtitle;
        public static int closure_review_information_description = R.string.closure_review_information_description;
        public static int closure_review_information_title= R.string.closure_review_information_title;
        public static int closure_review_merchant_id_label = R.string.closure_review_merchant_id_label;
        public static int closure_review_nominated_contact_details_subtitle = R.string.closure_review_nominated_contact_details_subtitle;
        public static int closure_review_nominated_contact_name_template = R.string.closure_review_nominated_contact_name_template;
        public static int closure_review_terminal_id_title = R.string.closure_review_terminal_id_title;
        public static int closure_review_terminals_subtitle = R.string.closure_review_terminals_subtitle;
        public static int closure_review_title = R.string.closure_review_title;
        public static int confirm  = R.string.confirm ;
        public static int contact_details_title = R.string.contact_details_title;
        public static int current_limit = R.string.current_limit;
        public static int edit_amount = R.string.edit_amount;
        public static int email_address = R.string.email_address;
        /**
         * The limit_per_refund entries differ only in suffix, and each suffix names a separate
         * string resource in R. Picking one field over another therefore chooses a different
         * string, not a different form of one string.
         */
        public static int limit_per_refund = R.string.limit_per_refund;
        public static int limit_per_refund_amount = R.string.limit_per_refund_amount;
        public static int limit_per_refund_and_amount = R.string.limit_per_refund_and_amount;
        public static int limit_per_refund_description = R.string.limit_per_refund_description;
        public static int limit_per_refund_numbered = R.string.limit_per_refund_numbered;
        public static int manage = R.string.manage;
        public static int manage_account =R.string.manage_account;
        public static int manage_payments_tile_group_title = R.string.manage_payments_tile_group_title;
        public static int merchant_error_dialog_description = R.string.merchant_error_dialog_description;
        public static int merchant_error_dialog_title = R.string.merchant_error_dialog_title;
        public static int merchant_id = R.string.merchant_id;
        public static int message_us = R.string.message_us;
        public static int message_us_description = R.string.message_us_description;
        public static int more_details = R.string.more_details;
        public static int need_to_message_us_to_close = R.string.need_to_message_us_to_close;
        public static int need_to_process_a_refund = R.string.need_to_process_a_refund;
        public static int next = R.string.next;
        public static int no_someone_else = R.string.no_someone_else;
        public static int no_statements_available_yet = R.string.no_statements_available_yet;
        /**
         * The nominate_someone_ entries cover field labels and error texts such as
         * nominate_someone_firstname_blank_error. Each is a separate id, so a new message needs
         * its own resource and its own field here.
         */
        public static int nominate_someone_first_name = R.string.nominate_someone_first_name;
        public static int nominate_someone_firstname_blank_error = R.string.nominate_someone_firstname_blank_error;
        public static int nominate_someone_firstname_too_long_error = R.string.nominate_someone_firstname_too_long_error;
        public static int nominate_someone_last_name = R.string.nominate_someone_last_name;
        public static int nominate_someone_lastname_blank_error = R.string.nominate_someone_lastname_blank_error;
        public static int nominate_someone_lastname_too_long_error = R.string.nominate_someone_lastname_too_long_error;
        public static int nominate_someone_name_format_error = R.string.nominate_someone_name_format_error;
        public static int nominate_someone_phone_number  = R.string.nominate_someone_phone_number;
        public static int nominate_someone_phone_number_blank_error = R.string.nominate_someone_phone_number_blank_error;
        public static int nominate_someone_phone_number_invalid_error = R.string.nominate_someone_phone_number_invalid_error;
        public static int nominate_someone_phone_number_supporting_text = R.string.nominate_someone_phone_number_supporting_text;
        public static int nominate_someone_title = R.string.nominate_someone_title;
        public static int nominate_someone_will_call = R.string.nominate_someone_will_call;
        public static int nominate_someone_will_contact = R.string.nominate_someone_will_contact;
        public static int not_your_correct_phone_number = R.string.not_your_correct_phone_number;
        public static int number_of_refunds_per_day_description = R.string.number_of_refunds_per_day_description;
        public static int number_of_refunds_per_day_numbered = R.string.number_of_refunds_per_day_numbered;
        public static int number_refunds_per_day = R.string.number_refunds_per_day;
        public static int number_refunds_remaining = R.string.number_refunds_remaining;
        /**
         * our_partner_will_call_you and our_partner_will_call_your_nominated_contact are distinct
         * ids, and choosing between them is left to the caller.
         */
        public static int our_partner_will_call_you = R.string.our_partner_will_call_you;
        public static int our_partner_will_call_your_nominated_contact = R.string.our_partner_will_call_your_nominated_contact;
        public static int phone_number = R.string.phone_number;
        public static int prepare_terminal_title = R.string.prepare_terminal_title;
        public static int prepare_terminals_for_closure = R.string.prepare_terminals_for_closure;
        public static int processing_transactions_after_submit = R.string.processing_transactions_after_submit;
        public static int reached_your_daily_limit = R.string.reached_your_daily_limit;
        public static int reached_your_daily_limit_description = R.string.reached_your_daily_limit_description;
        public static int refund_limit_per_day = R.string.refund_limit_per_day;
        public static int refund_limit_per_day_description = R.string.refund_limit_per_day_description;
        public static int refund_limit_per_day_numbered = R.string.refund_limit_per_day_numbered;
        public static int refund_limit_remaining = R.string.refund_limit_remaining;
        public static int refund_limits = R.string.refund_limits;
        /**
         * The refund_limits keys, including the variants ending in a11y, are each their own
         * resource in R.
         */
        public static int refund_limits_a11y = R.string.refund_limits_a11y;
        public static int refund_limits_description = R.string.refund_limits_description;
        public static int refund_limits_terminal_id_a11y = R.string.refund_limits_terminal_id_a11y;
        public static int send_a_confirmation_email = R.string.send_a_confirmation_email;
        public static int service_settings_tile_group_title = R.string.service_settings_tile_group_title;
        public static int statement_loading_label = R.string.statement_loading_label;
        public static int statements = R.string.statements;
        public static int statements_and_settings_tile_group_title = R.string.statements_and_settings_tile_group_title;
        public static int statements_loading_label = R.string.statements_loading_label;
        public static int statements_title = R.string.statements_title;
        public static int submit = R.string.submit;
        /**
         * terminal_id, terminal_id_and_id_number and the _location variants are separate
         * resources, so each resolves through its own field.
         */
        public static int terminal_id = R.string.terminal_id;
        public static int terminal_id_and_id_number = R.string.terminal_id_and_id_number;
        public static int terminal_id_location = R.string.terminal_id_location;
        public static int terminal_id_location_a11y = R.string.terminal_id_location_a11y;
        public static int terminals_unavailable_subtitle = R.string.terminals_unavailable_subtitle;
        public static int terminals_unavailable_title = R.string.terminals_unavailable_title;
        public static int terms_conditions = R.string.terms_conditions;
        public static int update_refund_limit_confirmation = R.string.update_refund_limit_confirmation;
        public static int update_refund_limit_confirmation_description = R.string.update_refund_limit_confirmation_description;
        public static int updated_limit_per_refund = R.string.updated_limit_per_refund;
        public static int view_transactions = R.string.view_transactions;
        public static int what_are_refund_limits = R.string.what_are_refund_limits;
        public static int what_are_refund_limits_a11y = R.string.what_are_refund_limits_a11y;
        public static int what_are_refund_limits_description = R.string.what_are_refund_limits_description;
        public static int where_is_terminal_id = R.string.where_is_terminal_id;
        /**
         * The holders offer no lookup by name at run time; each id is reached only through its
         * field.
         */
        public static int yes = R.string.yes;

        /**
         * This constructor is private, as in the other holders, so ResourceIds.string cannot be
         * instantiated.
         */
        private string() {}
    }
    /**
     * Disallow instantiation by making the only constructor private.
     */
    private ResourceIds() {
    }
}
