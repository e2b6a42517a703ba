/*
 * Immutable trio of header strings; data-class equality compares all three.
 */
package com.fenletra.netbank.ui.commsec.model

data class InvestingAssetOverviewHeaderItem(
        val assetTitle: String,
        val assetSubTitle: String,
        val assetName: String
)
