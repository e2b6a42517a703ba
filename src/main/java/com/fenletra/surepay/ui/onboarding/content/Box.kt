/*
 * A plain title and description block with no action and no analytics.
 */
package com.fenletra.surepay.ui.onboarding.content

data class Box(
    val title: String,
    val description: String
)
