/*
 * Wraps a single AssetDetails value in a one-field data class.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecAssetDetailsContent(
    val assetDetails: AssetDetails
)
