/*
 * Keeps the chosen transaction items in one mutable field that starts empty. It builds on the
 * Cache base class and empties the field whenever that base delivers an invalidation event,
 * whatever the event is.
 */
package com.fenletra.netbank.business.transactionselector.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class TransactionSelectorCache @Inject constructor(
  @ApplicationCoroutineScope coroutineScope: CoroutineScope,
  lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {

	/**
	 * The list is replaced as a whole by its writers rather than changed in place.
	 */
	var selectedTransactions: List<TransactionItem> = listOf()

	override suspend fun onInvalidationEvent(event: InvalidationEvent) {
		selectedTransactions = listOf()
	}

}
