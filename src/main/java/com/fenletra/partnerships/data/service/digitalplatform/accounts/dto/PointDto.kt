package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * A headline with points, each of which is a HeroTextDto.
 */
data class PointDto(
    @c_2("headline")
    val headline: HeroTextDto?,
    @c_2("points")
    val points: List<HeroTextDto>?
)
