package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents a Property of properties to be consumed by the app
 *
 * @param limit - the [Limit] to display
 * @param availableLimit - the [Limit] to display the available amount
 * @param usedLimit - the [Limit] to display used limit
 * @param usedLimitPercentage - the percentage of used limit
 * @param title - the title that describes the properties
 * @param subFeatures - list of sub Features to display
 */
data class Property(
    @c_2("limit")
    val limit: Limit?,
    @c_2("availableLimit")
    val availableLimit: Limit?,
    @c_2("usedLimit")
    val usedLimit: Limit?,
    @c_2("usedLimitPercentage")
    val usedLimitPercentage: Float?,
    @c_2("desc")
    val title: String?,
    @c_2("features")
    val subFeatures: List<SubFeature>?,
)
