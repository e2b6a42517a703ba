package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * All values nullable; issueDate stays a raw string, and nothing here enforces lowerPriceRange not
 * exceeding upperPriceRange.
 */
data class Valuations(
    @c_2("estimatedValue")
    val estimatedValue: Double?,

    @c_2("upperPriceRange")
    val upperPriceRange: Double?,

    @c_2("lowerPriceRange")
    val lowerPriceRange: Double?,

    @c_2("type")
    val type:String?,

    @c_2("issueDate")
    val issueDate:String?
)
