package com.fenletra.universalsearch.ui.searchresult.viewitem

import com.fenletra.universalsearch.business.models.SearchResultTileContent

/**
 * UI data for support group.
 */
data class SupportTileContent(val supportItems: List<SupportItemContent>) : SearchResultTileContent()
