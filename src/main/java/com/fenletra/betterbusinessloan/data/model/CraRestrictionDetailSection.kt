package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represent CRA restriction item details.
 *
 * @param title Name of the restriction.
 * @param description Description of the restriction.
 */
data class CraRestrictionDetailSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
