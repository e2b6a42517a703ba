/*
 * Header content of an Application, with an Int animation reference, text, an optional action and
 * the business status; applicationStatus follows the defaulted action, so it must be named
 * whenever action is omitted.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus

data class Summary(
    val animationRes: Int,
    val title: String,
    val description: String,
    val action: ClickToAction? = null,
    val applicationStatus: ApplicationStatus
)
