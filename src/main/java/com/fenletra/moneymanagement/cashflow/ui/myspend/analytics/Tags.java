package com.fenletra.moneymanagement.cashflow.ui.myspend.analytics;

/**
 * MySpend/CashFlow Analytic constants
 */
public class Tags {

    /**
     * The analytics values in this class are literal strings, so changing one changes what gets
     * reported.
     */
    public static final String ACCOUNT_DETAILS_PAGE = "account-details-view";

    // Section Constant
    public static final String MYSPEND_SECTION = "cards-accounts";

    // Page Constants
    public static final String MYSPEND_DETAIL_PAGE = "account-details";
    /**
     * The error page value is the detail page value plus an "-error" suffix.
     */
    public static final String MYSPEND_ERROR_PAGE = "account-details-error";

    // Error Page Interactions Constants
    public static final String MYSPEND_ERROR_INTERACTION_BACK = "back";

    /**
     * Scheduled Transaction Overlay Constants
     */
    public static class ScheduledTransaction {

        // Interaction
        public static final String MYSPEND_SCHEDULED_TRANS_INTERACTION_VIEW_ALL = "scheduled-view-all";

    }

}
