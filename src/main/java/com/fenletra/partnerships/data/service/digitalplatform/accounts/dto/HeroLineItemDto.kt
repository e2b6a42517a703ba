package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * The "label" and "detail" keys map to lineLabel and lineDetail, so renaming a property leaves the
 * mapped key unchanged.
 */
data class HeroLineItemDto(
    @c_2("label")
    val lineLabel: HeroTextDto?,
    @c_2("detail")
    val lineDetail: HeroTextDto?
)
