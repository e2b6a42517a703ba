/*
 * Holds a logo image and an accessibility label string together.
 */
package com.fenletra.consent.business.model

data class HeadlineImageUrl(
    val logoImage: LogoImage,
    val accessibilityLabel: String
)
