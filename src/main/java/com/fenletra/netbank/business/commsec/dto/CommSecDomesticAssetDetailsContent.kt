/*
 * Wraps a single DomesticAssetDetails, which is a different type from CommSecDomesticAssetDetails.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecDomesticAssetDetailsContent(
    val assetDetails: DomesticAssetDetails
)
