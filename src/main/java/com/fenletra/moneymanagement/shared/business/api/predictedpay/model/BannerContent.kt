/*
 * Describes a banner's title, description, light and dark image URLs, close-button flag and
 * buttons; only the accessibility descriptions and success content may be null.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay.model

/**
 * These are plain strings, so nothing restricts ButtonContent.action to them.
 */
const val ACTION_CUSTOM = "custom"
const val ACTION_DISMISS = "dismiss"
const val ACTION_NEXT = "next"

data class BannerContent(
    val title: String,
    val titleContentDesc: String? = null,
    val description: String,
    val descriptionContentDesc: String? = null,
    val lightImageUrl: String,
    val darkImageUrl: String,
    val shouldShowCloseButton: Boolean,
    val buttons: List<ButtonContent>,
    val successContent: SuccessMessageContent? = null,
)
