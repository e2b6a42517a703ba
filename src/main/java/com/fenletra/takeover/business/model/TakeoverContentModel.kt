/*
 * Holds takeover page content in a flat model and maps the repository response into it.
 */
package com.fenletra.takeover.business.model

import com.fenletra.takeover.data.Analytics
import com.fenletra.takeover.data.TakeoverContentResponse

/**
 * Every field is nullable, and some default to null. Callers must therefore handle missing text,
 * URLs or analytics.
 */
data class TakeoverContentModel(
    val pageTitle: String?,
    val altImageUrl: String?,
    val altImageDarkUrl: String?,
    val animationDarkUrl: String? = null,
    val animationUrl: String? = null,
    val title: String?,
    val paragraph1: String?,
    val paragraph2: String?,
    val paragraph3: String?,
    val primaryActionText: String?,
    val primaryActionUrl: String? = null,
    val secondaryAction1Text: String?,
    val secondaryAction1Url: String?,
    val secondaryAction2Text: String? = null,
    val secondaryAction2Url: String? = null,
    val analytics: Analytics? = null
)

/**
 * Lifts the three paragraphs out of the nested content object. When the content is null, all three
 * paragraphs become null. Every other field, including analytics, is passed through unchanged.
 */
fun TakeoverContentResponse.mapToModel(): TakeoverContentModel {
    return TakeoverContentModel(
        pageTitle = pageTitle,
        altImageUrl = altImageUrl,
        altImageDarkUrl = altImageDarkUrl,
        animationDarkUrl = animationDarkUrl,
        animationUrl = animationUrl,
        title = title,
        paragraph1 = content?.paragraph1,
        paragraph2 = content?.paragraph2,
        paragraph3 = content?.paragraph3,
        primaryActionText = primaryActionText,
        primaryActionUrl = primaryActionUrl,
        secondaryAction1Text = secondaryAction1Text,
        secondaryAction1Url = secondaryAction1Url,
        secondaryAction2Text = secondaryAction2Text,
        secondaryAction2Url = secondaryAction2Url,
        analytics = analytics
    )
}
