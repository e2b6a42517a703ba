/*
 * Gson-mapped name and value pair; either is null when omitted.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class AssetInformation(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
)
