/*
 * Gson-parsed info entry, a sub-heading with its description, listed in the bottom sheet's
 * infoContent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExploreFurtherInfoContentResponse(
    @SerializedName("subHeading")
    val subHeading: String?,
    @SerializedName("description")
    val description: String?,
)
