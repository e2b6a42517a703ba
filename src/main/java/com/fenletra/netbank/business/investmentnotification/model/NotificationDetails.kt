package com.fenletra.netbank.business.investmentnotification.model

/**
 * Details for displaying on Notification screen.
 */
data class NotificationDetails(
    val pageTitle: String,
    val title: String,
    val body: String,
    val parameters: List<String>,
    val disclaimer: String,
    val ctaButtons: List<CTAButton>
)
