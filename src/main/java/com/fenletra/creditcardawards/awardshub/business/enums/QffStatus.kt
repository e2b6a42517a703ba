package com.fenletra.creditcardawards.awardshub.business.enums

/**
 * Qff opt-in statuses and their string values.
 */
enum class QffStatus(val qffStatus: String) {
    /**
     * These strings must stay equal to the QffStatusConstants values used in the checks.
     */
    QFF_OPTED_IN("optedIn"),
    QFF_OPTED_OUT("optedOut")
}
