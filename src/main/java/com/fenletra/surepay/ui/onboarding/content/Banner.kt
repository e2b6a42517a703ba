/*
 * Banner content: only the title is required, and every other part defaults to null.
 */
package com.fenletra.surepay.ui.onboarding.content

data class Banner(
    val title: String,
    val description: String? = null,
    val actionableText: ActionableText? = null,
    val analytics: AnalyticsTypes? = null
)
