package com.fenletra.netbank.ui.commsec.util

import android.content.Context
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Maps the searchable companies to the markets search list items; the first row takes the top
 * rounded background and every later one the bottom rounded one, and the last row has no divider.
 */
class CommSecMarketsSearchMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun map(
        details: List<CommSecMarketSearchDetails>,
        accountInfo: AccountInfo?,
    ): List<CommSecMarketsSearchItem> = details.mapIndexed { index, item ->
        CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem(
            description = item.description,
            stockCode = item.stockCode,
            marketplace = item.marketPlace,
            exchangeCode = item.exchangeCode,
            accountInfo = accountInfo,
            background = if (index == 0) {
                CommSecResources.drawable.commsec_markets_search_details_top_rounded_background
            } else {
                CommSecResources.drawable.commsec_markets_search_details_bottom_rounded_background
            },
            dividerVisibility = index != details.lastIndex,
        )
    }
}
