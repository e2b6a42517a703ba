/*
 * Title and subtitle strings for a domestic asset's header.
 */
package com.fenletra.netbank.ui.commsec.model

data class DomesticAssetHeader(
    val assetTitle: String,
    val assetSubTitle: String
)
