package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * The cities list may be null as well as empty, so callers must handle both.
 */
data class CitiesResponse(
    @c_2("cities")
    val cities: List<CityDto>?
)
