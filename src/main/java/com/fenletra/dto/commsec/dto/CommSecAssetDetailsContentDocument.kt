/*
 * Gson wrapper that reads the JSON key assetDetails into one nullable object.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecAssetDetailsContentDocument(
    @SerializedName("assetDetails")
    val assetDetails: AssetDetails?
)
