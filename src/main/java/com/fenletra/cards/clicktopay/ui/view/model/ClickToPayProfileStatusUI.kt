/*
 * Lists the enrolment states the UI distinguishes, mirroring the domain enrolment status.
 */
package com.fenletra.cards.clicktopay.ui.view.model

enum class ClickToPayProfileStatusUI {
    INELIGIBLE,
    ELIGIBLE,
    PENDING,
    ENROLLED
}
