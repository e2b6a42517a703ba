package com.fenletra.universalsearch.ui.searchresult.viewitem

/**
 * UI data for a supported item.
 */
data class SupportItemContent(val descriptionId: Int, val deeplink: String)
