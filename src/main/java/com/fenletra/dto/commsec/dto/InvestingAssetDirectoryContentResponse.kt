package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * A null assetDirectory means the key was absent, which differs from an empty list.
 */
data class InvestingAssetDirectoryContentResponse(
    @JsonFieldName("pageName")
    val pageName: String?,

    @JsonFieldName("assetDirectory")
    val assetDirectory: List<AssetDirectory>?
)
