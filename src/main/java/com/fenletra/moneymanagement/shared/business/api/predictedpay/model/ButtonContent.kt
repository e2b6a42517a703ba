/*
 * One banner button: label, free-form action string, optional link, accessibility text and
 * analytics.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay.model

data class ButtonContent(
    val text: String,
    val action: String,
    val link: String? = null,
    val contentDesc: String? = null,
    val clickActionLabel: String? = null,
    val analyticsContent: AnalyticsContent? = null
)
