package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import Na.c_2

/**
 * Represents a sub feature.
 *
 * @param type the [SubFeatureType] to identify relevant feature
 * @param description the description to show
 * @param buttonText the button text to show
 * @param subProperties list of sub feature properties
 * @param manageSection the manage section to show
 */
data class SubFeature(
    @c_2("type")
    val type: SubFeatureType?,
    @c_2("desc")
    val description: String?,
    @c_2("manageButtonText")
    val buttonText: String?,
    @c_2("props")
    val subProperties: List<Limit>?,
    @c_2("manageSection")
    val manageSection: ManageSection?,
)
