package com.fenletra.netbank.ui.commsec.model

/**
 * Article links shown for an asset on the Asset Overview screen.
 * 
 * @property moreInfoTitle Title of the more information entry
 * @property moreInfoDescription Description of the more information entry
 * @property risksToConsiderTitle Title of the risks to consider entry
 * @property risksToConsiderUri URI of the risks to consider article
 */

data class AssetOverviewAssetArticlesItem(
    val moreInfoTitle: String,
    val moreInfoDescription: String? = null,
    val risksToConsiderTitle: String,
    val risksToConsiderUri: String? = null
)
