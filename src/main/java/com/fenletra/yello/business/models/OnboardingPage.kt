package com.fenletra.yello.business.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One onboarding page; pages 1 and 2 carry their own text and media, page 3 lists its items.
 * Parcelable so it can be passed to the page fragment through its arguments.
 */
@Parcelize
data class OnboardingPage(
    val title: String,
    val primaryButtonText: String,
    val content: String? = null,
    val secondaryButton1Text: String? = null,
    val secondaryButton1Url: String? = null,
    val secondaryButton2Text: String? = null,
    val secondaryButton2Url: String? = null,
    val altImageUrl: String? = null,
    val altImageDarkUrl: String? = null,
    val animationUrl: String? = null,
    val animationDarkUrl: String? = null,
    val items: List<Item>? = null,
    val analytics: Analytics
) : Parcelable {

    @Parcelize
    data class Item(
        val content: String,
        val altImageUrl: String?,
        val altImageDarkUrl: String?,
        val animationUrl: String?,
        val animationDarkUrl: String?
    ) : Parcelable

    /**
     * Page and primary interaction are required; the two secondary interactions may be null.
     */
    @Parcelize
    data class Analytics(
        val page: String,
        val primaryInteraction: String,
        val secondary1Interaction: String?,
        val secondary2Interaction: String?
    ) : Parcelable
}
