/*
 * Gson-mapped pair of settlement headings, one digital and one paper variant.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class SettlementType(
    @SerializedName("digitalHeading")
    val digitalHeading: String?,
    @SerializedName("paperHeading")
    val paperHeading: String?
)
