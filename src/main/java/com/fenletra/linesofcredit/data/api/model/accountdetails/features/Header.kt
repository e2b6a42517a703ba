package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents a header.
 * @param heading - string representing header to show in the header
 * @param subHeading - string representing optional sub heading to show in the header
 */
data class Header(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("subheading")
    val subHeading: String?,
)
