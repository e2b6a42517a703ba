/*
 * Wraps the domestic asset details under one nullable assetDetails key.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecDomesticAssetDetailsContentDocument(
    @SerializedName("assetDetails")
    val assetDetails: DomesticAssetDetails?
)
