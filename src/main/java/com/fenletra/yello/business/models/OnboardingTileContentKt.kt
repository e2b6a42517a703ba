/*
 * Turns the service response into the onboarding tile model, picking at most one message. The
 * filter drops hidden and title-less messages, so the first survivor's title is non-null when the
 * private mapper's checkNotNull runs. A null or fully filtered list yields a tile with no message.
 */
package com.fenletra.yello.business.models

import com.fenletra.yello.data.service.OnboardingTileContentResponse

fun OnboardingTileContentResponse.mapToModel(): OnboardingTileContent {
    val messageResponse: OnboardingTileContent.Message? = messages
        ?.filter {
            // A null hidden flag counts as visible.
            val isHidden: Boolean = it.hidden ?: false
            val isTitleEmpty: Boolean = it.title.isNullOrEmpty()

            isHidden.not() && isTitleEmpty.not()
        }
        ?.firstOrNull()
        ?.mapToModel()

    return OnboardingTileContent(messageResponse)
}

/**
 * Throws IllegalStateException if title or analyticsOfferDescription is null.
 */
private fun OnboardingTileContentResponse.Message.mapToModel(): OnboardingTileContent.Message =
    OnboardingTileContent.Message(
        imageUrl = imageUrl,
        imageDarkUrl = imageDarkUrl,
        title = checkNotNull(title),
        contentSummary = description,
        deepLink = deepLinkUrl,
        hidden = hidden ?: false,
        analyticsOfferDescription = checkNotNull(analyticsOfferDescription),
    )
