/*
 * Receives repository results for the model's stock and forwards one Boolean? for each value to
 * the downstream collector. Unlike safeWatchListFlow, it passes unknown states on as null instead
 * of dropping them.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.hasStock
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import kotlinx.coroutines.flow.FlowCollector

internal class WatchlistStockCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
    private val model: CommSecDomesticAssetOverviewViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // null when the watchlist state is not known
        downstream.emit(
            when (val result = value as RepositoryResult<*>) {
                is RepositoryResult.Success -> {
                    // Values must be RepositoryResult objects whose success data is an
                    // InvestingWatchlist, because both are cast without a check.
                    hasStock(result.data as InvestingWatchlist, model.stockCode, model.exchange)
                }
                is RepositoryResult.Failure -> {
                    when (result.error) {
                        // With no account or several accounts, the stock is reported as not listed
                        // rather than unknown.
                        WatchlistError.NO_ACCOUNT,
                        WatchlistError.MULTIPLE_ACCOUNTS,
                        -> false
                        else -> null
                    }
                }
                else -> null
            }
        )
    }
}
