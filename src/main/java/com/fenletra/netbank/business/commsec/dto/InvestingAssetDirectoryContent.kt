/*
 * Names a page and lists its Directories entries; neither field is nullable.
 */
package com.fenletra.netbank.business.commsec.dto

data class InvestingAssetDirectoryContent(
    val pageName: String,
    val assetDirectory: List<Directories>
)
