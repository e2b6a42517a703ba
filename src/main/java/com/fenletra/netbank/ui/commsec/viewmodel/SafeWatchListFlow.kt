/*
 * Emits whether the model's stock is on the watchlist, gated by a feature flag. While the flag is
 * off it emits false. While the flag is on it maps each repository result to a membership state
 * and drops the unknown ones, so this path never emits null.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import com.fenletra.investinghub.data.dto.repo.hasStock
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.netbank.ui.commsec.flag.InvestingPortfolioWatchlistFlag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformWhile

suspend fun FlowCollector<Boolean?>.safeWatchListFlow(
    flag: InvestingPortfolioWatchlistFlag,
    model: CommSecDomesticAssetOverviewViewModel,
) {
    // flatMapLatest cancels the running repository collection whenever the flag emits again, so a
    // flag toggle switches sources at once.
    emitAll(flag.variationFlow().flatMapLatest { isWatchlistEnabled ->
        if (isWatchlistEnabled.not()) {
            return@flatMapLatest flowOf(false)
        }

        return@flatMapLatest model.watchListRepository
            .watchList()
            .transformWhile {
                // Success checks the stock and exchange against the list, and the two account
                // errors count as not listed. Every other result is unknown and is skipped below.
                val isInDb = when (it) {
                    is RepositoryResult.Success -> {
                        hasStock(it.data, model.stockCode, model.exchange)
                    }
                    is RepositoryResult.Failure -> {
                        when (it.error) {
                            WatchlistError.NO_ACCOUNT,
                            WatchlistError.MULTIPLE_ACCOUNTS,
                            -> false
                            else -> null
                        }
                    }
                    else -> null
                }
                if (isInDb != null)
                    emit(isInDb)
                // Returning true keeps transformWhile running for every value, so it acts as a
                // filtering map and never ends the flow early.
                true
            }
    })
}
