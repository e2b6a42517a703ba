package com.fenletra.takeover.business.model

import com.fenletra.takeover.data.Analytics

/**
 * Only the animation, primary URL, second secondary action and analytics have defaults; all other
 * fields must be passed even when null.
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
