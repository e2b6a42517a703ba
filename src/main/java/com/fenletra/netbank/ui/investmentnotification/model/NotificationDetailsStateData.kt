/*
 * Holds a notification's title, body, disclaimer, ordered action buttons and string deeplink
 * parameters.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class NotificationDetailsStateData(
    val title: String,
    val body: String,
    val disclaimer: String,
    val ctaButtons: List<CtaNotificationsButton>,
    val deeplinkParams: Map<String, String>
)
