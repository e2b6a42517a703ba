/*
 * Groups integer resource IDs for the statements screens into two nested holders. plurals holds
 * the day-count texts and string holds the labels, so callers write, for example,
 * StatementResources.string.credit_card_statements_title. The outer class and both nested classes
 * have private constructors, so none of them can be instantiated; they only carry static fields.
 */
package com.fenletra.managecreditcard.statements.ui;

/**
 * Resource IDs used by the credit card statements UI.
 */
public final class StatementResources {
    private StatementResources() {}

    /**
     * These fields are static but not final, so they are not compile-time constants. Each use
     * reads the value at run time instead of having a copy built into the calling code. Any code
     * that assigns one of them changes it for every later reader.
     */
    public static final class plurals {
        public static int credit_card_statements_days_ago = 2131886102;

        public static int credit_card_statements_days_remaining = 2131886103;

        private plurals() {}
    }

    /**
     * The string IDs form two consecutive runs. One covers the credit_card_statements_ entries and
     * a separate one covers the statement_summary_spend_tracker_ entries. Like the plurals, every
     * field here can be reassigned.
     */
    public static final class string {
        public static int credit_card_statements_alert =
                2132020123;

        public static int credit_card_statements_awards_points =
                2132020124;

        public static int credit_card_statements_awards_program =
                2132020125;

        public static int credit_card_statements_current_statement_ends =
                2132020126;

        public static int credit_card_statements_due_date =
                2132020127;

        public static int credit_card_statements_ending_date =
                2132020128;

        public static int credit_card_statements_error_title =
                2132020129;

        public static int credit_card_statements_min_payment =
                2132020130;

        public static int credit_card_statements_minimum_and_overdue =
                2132020131;

        public static int credit_card_statements_no_statement =
                2132020132;

        public static int credit_card_statements_nothing_owing =
                2132020133;

        public static int credit_card_statements_overdue =
                2132020134;

        public static int credit_card_statements_paid =
                2132020135;

        public static int credit_card_statements_pay =
                2132020136;

        public static int credit_card_statements_pay_button =
                2132020137;

        public static int credit_card_statements_pay_owing =
                2132020138;

        public static int credit_card_statements_pay_owing_neo =
                2132020139;

        public static int credit_card_statements_spend_tracker =
                2132020140;

        public static int credit_card_statements_statement_paid_full =
                2132020141;

        public static int credit_card_statements_subtitle =
                2132020142;

        public static int credit_card_statements_title =
                2132020143;

        public static int credit_card_statements_total_owing =
                2132020144;

        public static int credit_card_statements_try_again =
                2132020145;

        public static int credit_card_statements_view_all_statements =
                2132020146;

        public static int statement_summary_spend_tracker_available_to_spend =
                2132025870;

        public static int statement_summary_spend_tracker_header =
                2132025871;

        public static int statement_summary_spend_tracker_since_last_statement =
                2132025872;

        public static int statement_summary_spend_tracker_total_owing =
                2132025873;

        public static int statement_summary_spend_tracker_update_info =
                2132025874;

        private string() {
        }
    }
}
