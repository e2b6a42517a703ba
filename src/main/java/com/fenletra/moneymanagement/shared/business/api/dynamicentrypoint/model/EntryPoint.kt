/*
 * One section entry where only title and analytics are required and every other field may be null.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model

data class EntryPoint(
    val title: String,
    val description: String?,
    val pictogram: Pictogram?,
    val accessibilityDetails: AccessibilityDetails?,
    val analytics: AnalyticsDetails,
    val link: String?
)
