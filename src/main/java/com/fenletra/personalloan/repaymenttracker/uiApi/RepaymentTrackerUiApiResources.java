/*
 * Holds the integer identifiers of the repayment tracker's drawable, layouts, strings and view
 * IDs, grouped into nested holder classes in the manner of an Android R class. Callers read the
 * public static fields directly, for example
 * RepaymentTrackerUiApiResources.layout.view_item_loan_tracker_error, so there is no setup or call
 * order to follow. Every class here, outer and nested, has a private constructor, so none of them
 * is ever instantiated.
 */
package com.fenletra.personalloan.repaymenttracker.uiApi;

/**
 * R.class equivalents for this module.
 */
public final class RepaymentTrackerUiApiResources {
    /**
     * Private constructor keeps this class a pure namespace for the nested holders below.
     */
    private RepaymentTrackerUiApiResources() {}

    /**
     * Drawable resources specific to the Repayment Tracker module.
     */
    public static final class drawable {
        public static int account_details_card_background_white = 2131231753;

        private drawable() {}
    }

    /**
     * Layout resources specific to the Repayment Tracker module.
     */
    public static final class layout {
        /**
         * Each tracker state variant (default, error, missed payment, overdue) has its own field
         * with a distinct value, so code picks a layout by field name rather than by any numeric
         * value.
         */
        public static int view_item_loan_tracker_default = 2131560358;
        public static int view_item_loan_tracker_error = 2131560359;
        public static int view_item_loan_tracker_missed_payment = 2131560360;
        public static int view_item_loan_tracker_overdue = 2131560361;

        private layout() {}
    }

    /**
     * String resources specific to the Repayment Tracker module.
     */
    public static final class string {
        /**
         * Code refers to these identifiers only by field name; each value is an opaque key, not
         * something to compare or compute with.
         */
        public static int loan_repayment_tracker_amount_paid_body = 2132022583;
        public static int loan_repayment_tracker_amount_paid_title = 2132022584;
        public static int loan_repayment_tracker_date_unavailable_text = 2132022585;
        public static int loan_repayment_tracker_default_heading = 2132022586;
        public static int loan_repayment_tracker_due_zero = 2132022587;
        public static int loan_repayment_tracker_error_body = 2132022588;
        public static int loan_repayment_tracker_error_heading = 2132022589;
        public static int loan_repayment_tracker_missed_payment_heading = 2132022590;
        public static int loan_repayment_tracker_next_direct_debit_body = 2132022591;
        public static int loan_repayment_tracker_next_direct_debit_title = 2132022592;
        public static int loan_repayment_tracker_overdue_body = 2132022593;
        public static int loan_repayment_tracker_overdue_heading = 2132022594;
        public static int loan_repayment_tracker_overdue_heading_description = 2132022595;
        public static int loan_repayment_tracker_progress_bar_content_desc = 2132022596;
        public static int loan_repayment_tracker_sub_heading_text = 2132022597;

        private string() {}
    }

    /**
     * View IDs used within the repayment tracker UI.
     */
    public static final class RepaymentTrackerUiIds {
        /**
         * View IDs sit in a class named RepaymentTrackerUiIds rather than id, so references must
         * use that name.
         */
        public static int contributionAmount = 2131363881;
        public static int defaultTrackerText = 2131364093;
        public static int defaultTrackerTitle = 2131364094;
        public static int divider = 2131364267;
        public static int headingText = 2131365123;
        public static int icon = 2131365263;
        public static int infoText = 2131365411;
        public static int lowerLimit = 2131365859;
        public static int missedPaymentText = 2131366182;
        public static int nextDirectDebit = 2131366497;
        public static int nextDirectDebitDate = 2131366498;
        public static int progressBar = 2131367459;
        public static int repaymentProgressBar = 2131367691;
        public static int totalContribution = 2131369011;
        public static int upperLimit = 2131369340;

        private RepaymentTrackerUiIds() {}
    }
}
