/*
 * Carries three title strings from JSON, one each for the browse, purchase and refinance keys.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ActionTitle(
    @SerializedName("browse")
    val browse: String?,
    @SerializedName("purchase")
    val purchase: String?,
    @SerializedName("refinance")
    val refinance: String?
)
