package com.fenletra.buynowpaylater.repaymentselector.ui;

/**
 * Stores resource IDs defined in this module.
 */
public final class R {

    private R() {
        // Default no-op constructor here is to avoid this being constructed explicitly
    }

    /**
     * Defines the string resource IDs of this module.
     */
    public static final class string {

        private string() {
            // Default no-op constructor here is to avoid this being constructed explicitly
        }

        public static int buy_now_pay_later_header_pay_button =
            2132018705;

        public static int buy_now_pay_later_header_pay_installment_button =
            2132018706;

        public static int buy_now_pay_later_bullet_point =
            2132018622;

        public static int buy_now_pay_later_payment_selector_from_header =
            2132018713;

        public static int buy_now_pay_later_payment_selector_pay_button =
            2132018714;

        public static int buy_now_pay_later_error_header =
            2132018702;

        public static int buy_now_pay_later_error_description =
            2132018701;

        public static int buy_now_pay_later_success_title =
            2132018807;

        public static int buy_now_pay_later_success_body =
            2132018806;

        public static int buy_now_pay_later_action_sheet_title =
            2132018604;

        public static int buy_now_pay_later_action_sheet_title_default_repayment_account =
            2132018605;

        public static int buy_now_pay_later_action_sheet_pay_now =
            2132018602;

        public static int buy_now_pay_later_action_sheet_select_repayments =
            2132018603;

        public static int buy_now_pay_later_action_sheet_installment_pay_now =
            2132018601;

        public static int buy_now_pay_later_already_active_action_button_text =
            2132018614;

        public static int buy_now_pay_later_already_active_body =
            2132018615;

        public static int buy_now_pay_later_already_active_header =
            2132018616;

        public static int buy_now_pay_later_already_active_icon_critical =
            2132018617;

        public static int buy_now_pay_later_already_active_icon_info =
            2132018618;

        public static int buy_now_pay_later_already_active_icon_warning =
            2132018619;

        public static int buy_now_pay_later_repayment_accessibility_items =
            2132018721;

        public static int buy_now_pay_later_next_payment_accessibility_items =
            2132018710;

        public static int buy_now_pay_later_full_repayment_content_description =
            2132018704;

        public static int buy_now_pay_later_full_repayment_accessibility_action =
            2132018703;

        public static int buy_now_pay_later_repayment_accessibility_button_items =
            2132018720;

        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_checkbox =
            2132018735;

        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_checkbox_checked =
            2132018736;

        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_checked =
            2132018737;

        public static int buy_now_pay_later_repayment_builder_repayment_accessibility_unchecked =
            2132018738;

        public static int buy_now_pay_later_repayment_empty_state_content =
            2132018744;

        public static int buy_now_pay_later_repayment_empty_reminder_content =
            2132018743;

        public static int buy_now_pay_later_repayment_builder_load_more =
            2132018731;

        public static int buy_now_pay_later_repayment_builder_max_selected_title =
            2132018733;

        public static int buy_now_pay_later_repayment_builder_max_selected_description =
            2132018732;

        public static int buy_now_pay_later_repayment_builder_no_selection =
            2132018734;

        public static int buy_now_pay_later_repayment_builder_account_number_masked =
            2132018727;

        public static int buy_now_pay_later_repayment_builder_account_content_description_not_enough_fund =
            2132018726;

        public static int buy_now_pay_later_repayment_builder_account_content_description_masked =
            2132018725;

        public static int buy_now_pay_later_repayment_builder_account_content_description_balance =
            2132018724;

        public static int buy_now_pay_later_repayment_selector_title =
            2132018754;

        public static int buy_now_pay_later_repayment_selector_account_nofunds =
            2132018750;

        public static int buy_now_pay_later_repayment_selector_account_nofunds_secondary =
            2132018751;

        public static int buy_now_pay_later_repayment_selector_empty_repayment =
            2132018753;

        public static int buy_now_pay_later_repayment_selector_description =
            2132018752;
    }
}
