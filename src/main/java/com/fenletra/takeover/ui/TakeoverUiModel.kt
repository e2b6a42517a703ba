/*
 * Holds the data needed to render one takeover screen: images, text, up to three optional actions,
 * a visual effect and type, and analytics data.
 */
package com.fenletra.takeover.ui

import com.fenletra.takeover.data.Analytics

/**
 * Only the secondaryAction1 fields lack defaults, so callers must pass them explicitly, even as
 * null. Effect and type default to NONE.
 */
data class TakeoverUiModel(
    val imageUrl: String?,
    val fallbackImageUrl: String?,
    val shouldAnimate:Boolean,
    val title: String?,
    val paragraphs: List<String>?,
    val primaryActionText: String?,
    val primaryActionUrl: String? = null,
    val secondaryAction1Text: String?,
    val secondaryAction1Url: String?,
    val secondaryAction2Text: String? = null,
    val secondaryAction2Url: String? = null,
    val effect: TakeoverEffect = TakeoverEffect.NONE,
    val type: TakeoverType = TakeoverType.NONE,
    val analytics: Analytics?,
)
