/*
 * The statuses a card application can have in the business layer, including UNKNOWN.
 */
package com.fenletra.creditcard.myapplications.business.model

enum class ApplicationStatus {
    PENDING_DOC_UPLOAD,
    PENDING_CONSENT,
    UNDER_REVIEW,
    APPROVED,
    DECLINED,
    PRE_SUBMIT,
    CLOSED,
    UNKNOWN
}
