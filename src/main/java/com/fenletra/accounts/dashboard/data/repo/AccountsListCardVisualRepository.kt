/*
 * Supplies card visuals for the accounts list by merging the disk cache's flow with a cold flow
 * that emits nothing and only runs a refresh. Each new collection starts one refresh, which
 * fetches visuals for all accounts using the web tracker id and writes them into the disk cache.
 * Collectors read from the cache flow, and distinctUntilChanged drops consecutive equal lists.
 */
package com.fenletra.accounts.dashboard.data.repo

import com.fenletra.accounts.dashboard.data.cache.AccountsListCardVisualDiskCache
import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import timber.log.Timber

class AccountsListCardVisualRepository @Inject constructor(
    private val accountsListCardVisualDiskCache: AccountsListCardVisualDiskCache,
    private val legacyCardVisualRepository: LegacyCardVisualRepository,
    private val webTrackerRepository: WebTrackerRepository
) {

    // The second flow only refreshes the disk cache and emits nothing itself
    val cardVisualsForAccountsListFlow: Flow<List<CardVisualDataItem>> = merge(
        accountsListCardVisualDiskCache.cardVisualFlow,
        flow<List<CardVisualDataItem>> { updateCardVisualsForAccountsList() }
    ).distinctUntilChanged()

    /**
     * Any exception from the tracker lookup, the fetch or the cache write is logged and swallowed.
     * Without this, the error would cancel the merged flow and stop cached emissions too.
     */
    private suspend fun updateCardVisualsForAccountsList() {
        try {
            val trackerId = webTrackerRepository.getWebTrackerId().orEmpty()
            legacyCardVisualRepository.getCardVisualForAllAccounts(trackerId, true)
                .let { accountsListCardVisualDiskCache.updateData(it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
