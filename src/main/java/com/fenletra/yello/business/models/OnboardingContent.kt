/*
 * Converts onboarding and welcome service responses into the app's page models, and adds helpers
 * that pick theme-specific URLs and analytics page names. mapToModel maps pages 1 and 2 through
 * mapToOnboardingPage, while page 3 is built from its own title, button text and analytics plus an
 * item list produced by mapToItem. Required fields are enforced with checkNotNull, so a missing
 * value throws IllegalStateException rather than yielding a partial model.
 */
package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.OnboardingContentResponseV2
import com.fenletra.yello.data.service.WelcomeContentResponse

data class OnboardingContent(
    val page1: OnboardingPage,
    val page2: OnboardingPage,
    val page3: OnboardingPage
)

/**
 * Returns the dark variant when isDarkMode is true, otherwise the light one; either may be null.
 */
fun OnboardingPage.getAltImageUrl(isDarkMode: Boolean): String? {
    return if (isDarkMode) altImageDarkUrl else altImageUrl
}

fun OnboardingPage.getAnimationUrl(isDarkMode: Boolean): String? {
    return if (isDarkMode) animationDarkUrl else animationUrl
}

fun OnboardingPage.Item.getAnimationUrl(isDarkMode: Boolean): String? {
    return if (isDarkMode) animationDarkUrl else animationUrl
}

/**
 * Maps a zero-based page index to that page's analytics name; e.g. index 1 gives page2's name, and
 * any index outside 0..2 gives null.
 */
fun OnboardingContent.getPageForAnalytics(index: Int): String? {
    return when (index) {
        0 -> page1.analytics.page
        1 -> page2.analytics.page
        2 -> page3.analytics.page
        else -> null
    }
}

fun OnboardingContentResponseV2.mapToModel(): OnboardingContent {
    // Map pages 1 and 2
    val page1Model = page1?.mapToOnboardingPage()
    val page2Model = page2?.mapToOnboardingPage()

    // Page 3 must supply a title, button text and analytics; a missing one throws here, before an
    // absent page 1 or 2 is reported at the end.
    val page3Title = checkNotNull(page3?.title)
    val page3ButtonText = checkNotNull(page3?.primaryButtonText)
    val page3Analytics = checkNotNull(page3?.analytics?.mapToAnalytics())

    // Map page 3 to the items structure
    val pageItems = page3?.items?.map {
        // Each item receives page 3's shared URLs; a null items list leaves the page's items null
        // rather than empty.
        it.mapToItem(
            itemAnimationUrl = page3?.itemAnimationUrl,
            itemAnimationDarkUrl = page3?.itemAnimationDarkUrl,
            itemAltImageUrl = page3?.itemAltImageUrl,
            itemAltImageDarkUrl = page3?.itemAltImageDarkUrl
        )
    }

    val page3Model = OnboardingPage(
        title = page3Title,
        primaryButtonText = page3ButtonText,
        items = pageItems,
        analytics = page3Analytics
    )

    return OnboardingContent(
        page1 = checkNotNull(page1Model),
        page2 = checkNotNull(page2Model),
        page3 = page3Model
    )
}

// Helper extension to convert a top-level Page object to a single onboarding page
fun OnboardingContentResponseV2.Page.mapToOnboardingPage(): OnboardingPage {
    return OnboardingPage(
        title = checkNotNull(title),
        primaryButtonText = checkNotNull(primaryButtonText),
        content = content,
        secondaryButton1Text = secondaryButton1Text,
        secondaryButton1Url = secondaryButton1Url,
        secondaryButton2Text = secondaryButton2Text,
        secondaryButton2Url = secondaryButton2Url,
        altImageUrl = altImageUrl,
        altImageDarkUrl = altImageDarkUrl,
        animationUrl = animationUrl,
        animationDarkUrl = animationDarkUrl,
        analytics = analytics.mapToAnalytics()
    )
}

// Helper extension to convert a Page.Item object to an onboarding item;
// page-level item URLs win unless empty, then the item's own URLs are used
fun OnboardingContentResponseV2.Page.Item.mapToItem(itemAnimationUrl: String?, itemAnimationDarkUrl: String?, itemAltImageUrl: String?, itemAltImageDarkUrl: String?): OnboardingPage.Item {
    return OnboardingPage.Item(
        content = checkNotNull(content),
        altImageUrl = itemAltImageUrl.takeUnless { it.isNullOrEmpty() } ?: altImageUrl,
        altImageDarkUrl = itemAltImageDarkUrl.takeUnless { it.isNullOrEmpty() } ?: altImageDarkUrl,
        animationUrl = itemAnimationUrl.takeUnless { it.isNullOrEmpty() } ?: animationUrl,
        animationDarkUrl = itemAnimationDarkUrl.takeUnless { it.isNullOrEmpty() } ?: animationDarkUrl
    )
}

/**
 * page and primaryInteraction are required; the two secondary interactions may be null.
 */
fun OnboardingContentResponseV2.Page.Analytics.mapToAnalytics(): OnboardingPage.Analytics {
    return OnboardingPage.Analytics(
        page = checkNotNull(page),
        primaryInteraction = checkNotNull(primaryInteraction),
        secondary1Interaction = secondary1Interaction,
        secondary2Interaction = secondary2Interaction
    )
}

fun WelcomeContentResponse.mapToWelcomeContent(): WelcomeContent {
    return WelcomeContent(
        title = checkNotNull(pageTitle),
        primaryButtonText = checkNotNull(primaryButtonTitle),
        pages = pages?.map { it.mapToPage() } ?: emptyList(),
        analytics = analytics?.mapToAnalytics()
    )
}

// Helper extension to convert a welcome Page object to video content
fun WelcomeContentResponse.Page.mapToPage(): VideoContent {
    return VideoContent(
        text = checkNotNull(contentText),
        thumbnail = checkNotNull(thumbnailUrl),
        featuredImage = checkNotNull(featuredImageUrl),
        url = checkNotNull(videoUrl)
    )
}

fun WelcomeContentResponse.Analytics.mapToAnalytics(): WelcomePage.Analytics {
    return WelcomePage.Analytics(
        page = checkNotNull(page),
        closeInteraction = checkNotNull(closeInteraction),
        primaryInteraction = checkNotNull(primaryInteraction)
    )
}
