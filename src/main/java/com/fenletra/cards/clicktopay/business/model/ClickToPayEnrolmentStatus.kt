/*
 * Four enrolment states, each carrying a capitalised text label in value.
 */
package com.fenletra.cards.clicktopay.business.model

enum class ClickToPayEnrolmentStatus(val value: String) {
    INELIGIBLE("Ineligible"),
    ELIGIBLE("Eligible"),
    PENDING("Pending"),
    ENROLLED("Enrolled")
}
