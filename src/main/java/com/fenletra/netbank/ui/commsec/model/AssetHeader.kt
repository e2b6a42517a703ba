/*
 * Holds asset header titles, light and dark picto URLs, an integer fallback, and optional name and
 * nickname.
 */
package com.fenletra.netbank.ui.commsec.model

data class AssetHeader(
    val assetTitle: String,
    val assetSubTitle: String,
    val assetPictoLightUrl: String,
    val assetPictoDarkUrl: String,
    val assetPictoFallback: Int,
    val assetName: String?,
    val assetNickName: String?
)
