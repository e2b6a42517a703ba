package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * Both id and name are nullable; a city may arrive without either field.
 */
data class CityDto(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?
)
