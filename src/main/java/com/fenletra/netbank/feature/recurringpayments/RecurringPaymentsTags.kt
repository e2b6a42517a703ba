package com.fenletra.netbank.feature.recurringpayments

/**
 * Tag constants for the Recurring Payments pages and interactions.
 */
object RecurringPaymentsTags {

    /**
     * Page tag for the list of recurring payments.
     */
    const val TAG_PAGE_RECURRING_PAYMENTS_LIST = "recurring-payments-list"

    /**
     * Page tag for when there are no recurring payments.
     */
    const val TAG_PAGE_RECURRING_PAYMENTS_EMPTY_LIST = "no-recurring-payments"

    /**
     * Page tag for the error state.
     */
    const val TAG_PAGE_RECURRING_PAYMENTS_ERROR = "recurring-payments-error"

    /**
     * Interaction tag for the error page's statements action.
     */
    const val TAG_INTERACTION_ERROR_STATEMENTS_PAGE = "statements-page"
}
