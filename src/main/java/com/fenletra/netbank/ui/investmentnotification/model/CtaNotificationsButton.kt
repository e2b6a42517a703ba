/*
 * Describes a notification button by its type and label, plus its behaviour.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class CtaNotificationsButton(
    val type: String,
    val label: String,
    val behaviour: CtaNotificationsBehaviour
)
