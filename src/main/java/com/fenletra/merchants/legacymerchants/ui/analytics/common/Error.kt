/*
 * Lists fixed analytics strings for errors: two context key names, one error type for backend
 * failures, and eight messages naming failed calls such as eligibility, refund limits, closure and
 * statements.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

enum class Error(val value: String) {
    CONTEXT_KEY_ERROR_TYPE("errortype"),
    CONTEXT_KEY_ERROR_MESSAGE("errormessage"),
    /**
     * Unlike the two entries above, this entry and those below are values, not key names.
     */
    ERROR_TYPE_BACKEND_ERROR("backend-error"),
    ERROR_MESSAGE_MERCHANT_ELIGIBILITY("merchant-eligibility-api-error"),
    ERROR_MESSAGE_MERCHANT_DECLARATION("merchant-declaration-acceptance-api-error"),
    ERROR_MESSAGE_MERCHANT_REFUND_LIMITS("retrieve-refund-limits-error"),
    ERROR_MESSAGE_MERCHANT_REFUND_LIMIT_UPDATE("refund-limit-update-failure"),
    ERROR_MESSAGE_MERCHANT_CLOSURE_SUBMISSION("closure-submission-failure"),
    ERROR_MESSAGE_MERCHANT_CLOSURE_ELIGIBILITY_API_ERROR("closure-eligibility-api-error"),
    ERROR_MESSAGE_MERCHANT_STATEMENTS_LIST_ERROR("statements-list-api-error"),
    ERROR_MESSAGE_MERCHANT_STATEMENTS_RETRIEVE_STATEMENT_DOCUMENT("retrieve-statement-api-error")
}
