/*
 * Domain model for the onboarding tile: one optional message, null when no response message passes
 * the mapper's filter.
 */
package com.fenletra.yello.business.models

data class OnboardingTileContent(
    val message: Message?,
) {
    data class Message(
        val imageUrl: String?,
        val imageDarkUrl: String?,
        val title: String,
        val contentSummary: String?,
        val deepLink: String?,
        val hidden: Boolean,
        val analyticsOfferDescription: String,
    )
}
