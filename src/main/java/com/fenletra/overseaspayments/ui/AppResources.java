/*
 * Holds the integer ids the overseas payments screens use to refer to their text resources, split
 * into one nested holder for plural messages and one for plain strings. The outer class and both
 * holders have private constructors and only static fields, so none is ever instantiated and every
 * use is a static field read.
 */
package com.fenletra.overseaspayments.ui;

/**
 * Resource ids used by the overseas payments UI.
 */
public final class AppResources {
    /**
     * The private constructor keeps the class a pure namespace, since the nested holders are
     * reached without any instance.
     */
    private AppResources() {
        // hidden constructor
    }

    /**
     * The two length-error messages are kept apart from the plain strings so that they are
     * resolved as plurals rather than as single strings.
     */
    public static final class plurals {

        /**
         * These fields are static but not final, so they are not compile-time constants. Readers
         * fetch the current value at run time, and the fields cannot be used as switch case
         * labels.
         */
        public static int fixed_length_error_msg = 2131886127;
        public static int min_length_error_msg = 2131886143;

        private plurals() {
            // hidden constructor
        }
    }

    /**
     * Holds the ids for the plain strings of the feature. Like the plural ids, they are mutable
     * statics, so any assignment to one changes it for every reader in the process.
     */
    public static final class string {
        public static int cancel = 2132018872;
        public static int next = 2132023653;
        /**
         * The fee, arrival, debit and information entries come in title and message pairs, so when
         * one half is added, renamed or removed, the other should follow.
         */
        public static int overseas_bank_fees_title = 2132024095;
        public static int overseas_bank_fees_message = 2132024094;
        public static int fenletra_transfer_fees_title = 2132019609;
        public static int fenletra_transfer_fees_message = 2132019608;
        public static int local_bank_account = 2132022626;
        public static int transaction_date = 2132026517;
        public static int receipt_no = 2132025151;
        public static int done = 2132020735;
        public static int cancel_transfer = 2132018880;
        public static int delivery_option = 2132020527;
        public static int recipient_details = 2132025173;
        public static int recipient_address = 2132025172;
        public static int reason_for_transfer = 2132025125;
        public static int description = 2132020556;
        public static int send_in = 2132025578;
        public static int amount = 2132017835;
        public static int amount_in = 2132017844;
        public static int account_name = 2132017337;
        public static int bank_name = 2132018105;
        public static int account_number = 2132017340;
        /**
         * The iban entries cover the field label, an info button and a bottom sheet that has its
         * own title and message.
         */
        public static int iban = 2132022098;
        public static int iban_bottom_sheet_message = 2132022099;
        public static int iban_bottom_sheet_title = 2132022100;
        public static int iban_info_button_text = 2132022101;
        public static int recipient_gets = 2132025174;
        public static int estimated_arrival_title = 2132021078;
        public static int estimated_arrival_message = 2132021077;
        public static int exchange_rate = 2132021085;
        public static int overseas_bank_fee = 2132024091;
        public static int generic_error_screen_body = 2132021629;
        public static int generic_error_screen_title = 2132021630;
        public static int generic_error_button_label = 2132021617;
        public static int amount_card_label = 2132017836;
        public static int currency_selector_page_id = 2132020309;
        public static int currency_selector_page_heading = 2132020308;
        public static int currency_selector_page_text = 2132020310;
        public static int review_details_sub_title = 2132025301;

        /**
         * The fx_calculator group holds the calculator title, the do-not-convert texts and their
         * yes and no radio labels, the route text, and separate ids for the insufficient, maximum
         * and minimum amount-to-send errors and the empty and invalid recipient-gets errors.
         */
        public static int fx_calculator_do_not_convert_accessibility_text = 2132021556;
        public static int fx_calculator_amount_to_send_insufficient_error = 2132021553;
        public static int fx_calculator_amount_to_send_maximum_error = 2132021554;
        public static int fx_calculator_amount_to_send_minimum_error = 2132021555;
        public static int fx_calculator_do_not_convert_message = 2132021557;
        public static int fx_calculator_do_not_convert_radio_button_no = 2132021558;
        public static int fx_calculator_do_not_convert_radio_button_yes = 2132021559;
        public static int fx_calculator_do_not_convert_text = 2132021560;
        public static int fx_calculator_recipient_get_empty_error = 2132021561;
        public static int fx_calculator_recipient_get_invalid_error = 2132021562;
        public static int fx_calculator_swift_route_text = 2132021563;
        public static int fx_calculator_title = 2132021564;
        public static int fenletra_transfer_fee = 2132019607;
        public static int estimated_arrival_bottom_sheet_title = 2132021076;
        public static int estimated_arrival_bottom_sheet_message = 2132021075;
        public static int overseas_bank_fees_bottom_sheet_title = 2132024093;
        public static int overseas_bank_fees_bottom_sheet_message = 2132024092;
        public static int transfer_details = 2132026675;
        public static int transfer = 2132026674;
        public static int total_debit_account_title = 2132026444;
        public static int total_debit_account_message = 2132026443;
        public static int important_information_message = 2132022133;
        public static int important_information = 2132022132;
        public static int continue_button = 2132020021;
        public static int back = 2132018090;
        /**
         * Three empty or failure states follow. No eligible account and no internet each have a
         * title, a body and a button label, while no result has only a title and a body.
         */
        public static int no_eligible_account_title = 2132023696;
        public static int no_eligible_account_body = 2132023692;
        public static int no_eligible_account_button_label = 2132023693;
        public static int no_internet_title = 2132023713;
        public static int no_internet_body = 2132023709;
        public static int no_internet_button_label = 2132023710;
        public static int no_result_title = 2132023733;
        public static int no_result_body = 2132023731;
        /**
         * Search prompts for city, bank name, state and branch sit together with the mobile number
         * label.
         */
        public static int search_city = 2132025411;
        public static int search_bank_name = 2132025408;
        public static int search_state = 2132025452;
        public static int search_branch = 2132025410;
        public static int mobile_number = 2132023223;
        public static int country_list_search_description = 2132020068;
        public static int country_list_frequent_countries = 2132020067;
        public static int country_list_title = 2132020069;
        public static int account_selector_next_button = 2132017376;
        public static int account_selector_title = 2132017379;
        public static int transfer_review_details_title = 2132026678;
        public static int payment_submission_title = 2132024590;
        public static int payment_submission_sub_title = 2132024589;
        public static int empty_input_error_msg = 2132020898;
        public static int update = 2132027001;
        public static int invalid_input_msg = 2132022377;
        public static int select_delivery_option = 2132025537;
        public static int insufficient_amount_description = 2132022297;
        public static int payment_limit_reached_description = 2132024536;
        public static int payment_limit_reached_title = 2132024539;
        public static int max_length_error_msg = 2132022920;
        public static int error_title = 2132021050;

        /**
         * The pre_val ids pair a technical error outcome with a success outcome, each with its own
         * title and body.
         */
        public static int pre_val_technical_error_title = 2132024877;
        public static int pre_val_technical_error_body = 2132024876;
        public static int pre_val_success_title = 2132024875;
        public static int pre_val_success_body = 2132024874;

        public static int ok_button = 2132023906;

        /**
         * This field holds only an int id, not the address itself.
         */
        public static int terms_and_conditions_url = 2132026092;
        public static int read_terms_and_conditions = 2132025123;

        /**
         * This constructor is private for the same reason as the outer one: the class is only a
         * namespace.
         */
        private string() {
            // hidden constructor
        }

    }
}
