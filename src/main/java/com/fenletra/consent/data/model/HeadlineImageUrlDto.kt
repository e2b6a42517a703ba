package com.fenletra.consent.data.model

import Na.c_2

/**
 * The property is named logoImage, but its annotation string is "android". Code reads logoImage
 * while the annotation carries "android".
 */
data class HeadlineImageUrlDto(
    @c_2("android") val logoImage: LogoImageDto,

    @c_2("accessibilityLabel") val accessibilityLabel: String
)
