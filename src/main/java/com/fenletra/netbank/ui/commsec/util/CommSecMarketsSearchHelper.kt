package com.fenletra.netbank.ui.commsec.util

import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem

/**
 * Searches the loaded companies for a constraint: stock codes that start with it come first, then
 * the other codes or names that contain it, ignoring case.
 */
class CommSecMarketsSearchHelper(
    private val mapper: CommSecMarketsSearchMapper,
    private val commSecMarketSearchDetails: List<CommSecMarketSearchDetails>,
    private val accountInfo: AccountInfo?,
) {
    fun performSearch(constraint: String): List<CommSecMarketsSearchItem> {
        val (codeMatches, otherMatches) = commSecMarketSearchDetails
            .filter {
                it.stockCode.contains(constraint, ignoreCase = true) ||
                    it.description.contains(constraint, ignoreCase = true)
            }
            .partition { it.stockCode.startsWith(constraint, ignoreCase = true) }
        return mapper.map(codeMatches + otherMatches, accountInfo)
    }
}
