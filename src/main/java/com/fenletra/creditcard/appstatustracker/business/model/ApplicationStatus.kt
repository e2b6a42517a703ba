/*
 * Lists every status value an application's details can report.
 */
package com.fenletra.creditcard.appstatustracker.business.model

enum class ApplicationStatus {
    PENDING_DOC_UPLOAD,
    PENDING_CONSENT,
    UNDER_REVIEW,
    APPROVED,
    DECLINED,
    PRE_SUBMIT
}
