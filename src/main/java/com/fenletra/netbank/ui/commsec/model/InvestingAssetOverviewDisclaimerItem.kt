/*
 * Holds two strings plus a list of link items, immutably.
 */
package com.fenletra.netbank.ui.commsec.model

data class InvestingAssetOverviewDisclaimerItem(
        val lastUpdatedTimestamp: String,
        val disclaimer: String,
        val disclaimerLink: List<DisclaimerLinkItems>
)
