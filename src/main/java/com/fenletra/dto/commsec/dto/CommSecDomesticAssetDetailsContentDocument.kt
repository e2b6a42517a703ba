package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Wraps assetDetails, which stays null when the key is absent.
 */
data class CommSecDomesticAssetDetailsContentDocument(
    @JsonFieldName("assetDetails")
    val assetDetails: DomesticAssetDetails?
)
