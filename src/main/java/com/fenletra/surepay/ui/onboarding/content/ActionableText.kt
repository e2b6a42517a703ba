/*
 * Pairs a title with its action; banners use it for optional actionable text.
 */
package com.fenletra.surepay.ui.onboarding.content

data class ActionableText(
    val title: String,
    val action: ActionType
)
