package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * The accessibilityLabel key is separate from text, so either one can be null.
 */
data class HeroTextDto(
    @c_2("text")
    val text: String?,
    @c_2("accessibilityLabel")
    val accessibilityLabel: String?
)
