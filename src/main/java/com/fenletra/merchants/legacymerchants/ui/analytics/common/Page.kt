/*
 * Lists the screens reported to analytics, each paired with the string used as its page name. The
 * entries cover account details, declaration and eligibility, refund limits, terminal closure and
 * statements.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

/**
 * Constant names do not always match their strings. For example, MERCHANT_DECLARATION reports as
 * declaration-acceptance, so search by value when tracing an event back to its page.
 */
enum class Page(val value: String) {
    ACCOUNT_DETAILS("account-details"),
    MERCHANT_DECLARATION("declaration-acceptance"),
    MERCHANT_ELIGIBILITY("merchant-eligibility"),
    MERCHANT_INELIGIBLE("declaration-ineligible"),
    MERCHANT_REFUND_LIMITS("refund-limits"),
    MERCHANT_CHOOSE_LIMIT_PER_REFUND("choose-limit-per-refund"),
    MERCHANT_REFUND_LIMIT_UPDATE_CONFIRMATION("refund-limit-update-confirmation"),
    MERCHANT_REFUND_LIMIT_UPDATE_SUCCESS("refund-limit-update-success"),
    MERCHANT_TERMINAL_CLOSURE_INELIGIBLE("closure-ineligible"),
    /**
     * This is kept apart from the general closure-ineligible page, so the active-terminals case
     * gets its own page string.
     */
    MERCHANT_TERMINAL_CLOSURE_INELIGIBLE_ACTIVE_TERMINALS("closure-ineligible-due-to-active-terminals"),
    MERCHANT_TERMINAL_CLOSURE_IN_PROGRESS("closure-inprogress"),
    MERCHANT_TERMINAL_CLOSURE_ELIGIBILITY_ERROR("closure-eligibility-api-error"),
    MERCHANT_TERMINAL_CLOSURE_INFO("closing-your-terminal"),
    MERCHANT_TERMINAL_CLOSURE_SELECTION("closure-terminal-selection"),
    MERCHANT_TERMINAL_CLOSURE_NO_SELECTION("no-terminals-selected"),
    MERCHANT_TERMINAL_CLOSURE_PREPARE("closure-terminal-preparation"),
    MERCHANT_TERMINAL_CLOSURE_REASON("closure-reason-selection"),
    MERCHANT_TERMINAL_CLOSURE_CONTACT_DETAILS("your-contact-details"),
    MERCHANT_TERMINAL_CLOSURE_REVIEW("review-closure-request"),
    MERCHANT_TERMINAL_CLOSURE_SUBMISSION_SUCCESS("closure-submission-success"),
    MERCHANT_TERMINAL_CLOSURE_SUBMISSION_DECLINED("closure-submission-declined"),
    MERCHANT_TERMINAL_CLOSURE_QUERY_FOR_BEST_CONTACT("contact-selection-for-terminal-pickup"),
    MERCHANT_TERMINAL_CLOSURE_NOMINATE_BEST_CONTACT("capture-nominated-contact"),
    MERCHANT_STATEMENTS_LIST_ERROR("statements-list-exception"),
    MERCHANT_STATEMENTS_LIST("statements-list"),
    MERCHANT_STATEMENTS_DOWNLOAD_ERROR("retrieve-statement-exception"),
    MERCHANT_STATEMENTS_UNAVAILABLE("no-statements-available"),
    MERCHANT_STATEMENT_DOWNLOAD_SUCCESSFUL("successful-statement-download");

    /**
     * Because of this override, putting a Page in a string template gives its page string rather
     * than the constant name.
     */
    override fun toString() = value
}
