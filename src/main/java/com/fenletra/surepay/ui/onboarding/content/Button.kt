/*
 * Button content: unlike a banner, its action and analytics are both required.
 */
package com.fenletra.surepay.ui.onboarding.content

data class Button(
    val title: String,
    val style: String,
    val actionType: ActionType,
    val analytics: AnalyticsTypes
)
