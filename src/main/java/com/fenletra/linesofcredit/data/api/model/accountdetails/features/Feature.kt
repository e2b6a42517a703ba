package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents a Feature Object to be consumed by the App
 *
 * @param type - the [FeatureType] of the feature
 * @param header - the [Header] to display for a feature
 * @param property - a property containing properties of a feature
 */
data class Feature(
    @c_2("type")
    val type: FeatureType?,
    @c_2("header")
    val header: Header?,
    @c_2("props")
    val property: Property?,
)
