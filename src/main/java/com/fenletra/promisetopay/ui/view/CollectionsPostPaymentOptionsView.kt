package com.fenletra.promisetopay.ui.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * The CollectionsPostPaymentOptionsView responsible to display the post payment information to the user.
 */
interface CollectionsPostPaymentOptionsView : BaseMvpView {
    /**
     * Receives the message last prepared for the reminder, or null if none has been set.
     */
    fun showCalendar(dueInfo: String?)
    /**
     * Each line that is null is left out of the display. The flags control whether the autopay and
     * reminder actions are offered.
     */
    fun displayDynamicContent(
        line1: String? = null,
        line2: String? = null,
        line3: String? = null,
        showAutoPay: Boolean = false,
        showReminder: Boolean = false
    )
}
