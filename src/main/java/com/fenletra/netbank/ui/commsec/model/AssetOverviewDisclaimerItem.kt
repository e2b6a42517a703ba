/*
 * Holds a disclaimer text with its last-updated timestamp, both required strings.
 */
package com.fenletra.netbank.ui.commsec.model

data class AssetOverviewDisclaimerItem(
    val lastUpdatedTimestamp : String,
    val disclaimer : String
)
