/*
 * Feedback request pairing a decision id with a user action.
 */
package com.fenletra.netbank.notificationfeed.data.api

data class SubmitFeedbackRequest(
    val decisionId: String?,
    val action: String?,
    val location: String? = null,
) {
    /**
     * Action labels for the action field; the constructor does not check them, so any string is
     * accepted.
     */
    companion object {
        const val IMPRESSION = "Impression"

        const val DETAIL_VIEW = "DetailView"

        const val CLICKED = "Clicked"

        const val REMIND = "Remind"

        const val DECLINED = "Declined"

        const val DISMISS = "Dismiss"
    }
}
