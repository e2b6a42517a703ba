package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Wraps a single "assetDetails" object, which is null when the key is absent.
 */
data class CommSecAssetDetailsContentDocument(
    @c_2("assetDetails")
    val assetDetails: AssetDetails?
)
