package com.fenletra.transactions.details.ui;

public final class R {
    private R() {
    }

    public static final class string {
        public static int transaction_details_share_subject = 2132026565;
        public static int transaction_details_share_none_provided = 2132026561;
        public static int transaction_details_share_payment_template = 2132026564;
        public static int transaction_details_share_payid_payment_template = 2132026563;
        public static int transaction_details_share_pay_to_mobile_template = 2132026562;
        public static int transaction_details_share_bpay_template = 2132026560;
        private string() {
        }


        public static int transaction_details_merchant_details = 2132026539;
        public static int transaction_details_account_details = 2132026519;
        public static int transaction_details_sent_through_osko = 2132026559;
        public static int transaction_details_pending = 2132026556;
        public static int transaction_details_reference = 2132026558;
        public static int transaction_details_payid = 2132026554;
        public static int transaction_details_payment_info = 2132026555;
        public static int transaction_details_receipt_number = 2132026557;
        public static int transaction_details_biller_nickname = 2132026521;
        public static int transaction_details_biller_code = 2132026520;
        public static int transaction_details_usi = 2132026571;
        public static int transaction_details_ending_in = 2132026530;
        public static int transaction_details_category_transaction_category = 2132026526;
        public static int transaction_details_category_change = 2132026522;
        public static int transaction_details_category_change_category = 2132026523;
        public static int transaction_details_category_code = 2132026524;
        public static int transaction_details_description = 2132026527;
        public static int transaction_details_category_insight = 2132026525;
        public static int transaction_details_disclaimer = 2132026528;
        public static int transaction_details_disclaimer_no_lwc_data = 2132026529;
        public static int transaction_details_merchant_as_shown = 2132026536;
        public static int transaction_details_merchant_address = 2132026535;
        public static int transaction_details_merchant_open_map = 2132026541;
        public static int transaction_details_merchant_website = 2132026542;
        public static int transaction_details_merchant_bottom_sheet_description = 2132026537;
        public static int transaction_details_merchant_bottom_sheet_title = 2132026538;
        public static int transaction_details_feedback = 2132026534;
        public static int transaction_details_overdrawn_header = 2132026543;
        public static int transaction_details_overdrawn_long_explanation_second_para_leading = 2132026545;
        public static int transaction_details_overdrawn_long_explanation_second_para_middle = 2132026546;
        public static int transaction_details_overdrawn_long_explanation_second_para_trailing = 2132026547;
        public static int transaction_details_overdrawn_long_explanation_first_para = 2132026544;
        public static int transaction_details_overdrawn_long_explanation_third_para_balance = 2132026548;
        public static int transaction_details_overdrawn_long_explanation_third_para_leading = 2132026549;
        public static int transaction_details_overdrawn_long_explanation_third_para_trailing = 2132026550;
        public static int transaction_details_overdrawn_short_explanation = 2132026551;
        public static int transaction_details_spend_details_title = 2132026567;
        public static int transaction_details_spend_insights_error = 2132026568;
        public static int transaction_details_toolbar_help = 2132026569;
        public static int transaction_details_toolbar_share_transaction = 2132026570;
        public static int transaction_details_error_ok = 2132026532;
        public static int transaction_details_error_unable_to_show_details = 2132026533;
        public static int transaction_details_error_check_back_later = 2132026531;
        public static int transaction_details_overdrawn_warning_header = 2132026553;
        public static int transaction_details_overdrawn_warning_details = 2132026552;
        public static int transaction_details_something_not_right_title = 2132026566;
        public static int transaction_details_merchant_more_info = 2132026540;
    }
    public static final class drawable {
        public static int osko_label = 2131233540;
        private drawable() {
        }
    }
}
