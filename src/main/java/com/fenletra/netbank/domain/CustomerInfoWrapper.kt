/*
 * Adapts a CustomerInfo object to CustomerInfoWrapperContract by forwarding cache clears and
 * turning its callback-based card loading into a suspend call. loadCard starts customer.loadCards,
 * waits for its result callback, then searches customer.getCards() by linked account number. It
 * resumes with the matching card, or with null when loading failed or nothing matched.
 */
package com.fenletra.netbank.domain

import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.events.factory.Event
import com.fenletra.repository.cards.CustomerInfoWrapperContract
import com.fenletra.storage.SessionCache
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Leverages [CustomerInfo] to implement [CustomerInfoWrapperContract].
 * @param customer The [CustomerInfo] to wrap.
 */
class CustomerInfoWrapper(private val customer: CustomerInfo) : CustomerInfoWrapperContract {

    /**
     * Clears cached responses related to cards from [CustomerInfo].
     */
    override suspend fun clearCardData() {
        customer.clearCardCache()
    }

    /**
     * Clears cached responses from [CustomerInfo].
     */
    override suspend fun clearData() {
        customer.clearCache()
        // Also clears the shared SessionCache, so clearData reaches further than clearCardData,
        // which touches only the customer's card cache.
        SessionCache.getInstance().clear()
    }

    /**
     * Loads the card from [CustomerInfo] whose linked account has the given account number.
     */
    override suspend fun loadCard(accountNumber: String) =
        suspendCancellableCoroutine<Card?> { continuation ->
            customer.loadCards(
                object : CustomerInfoContract.OnResultCallback {
                    override fun onFetchFromService() {
                        Timber.d("Fetch from service")
                    }

                    // Each branch checks isActive so that nothing resumes once the coroutine was
                    // cancelled or already resumed, since a second resume would throw.
                    override fun onResultResponse(successful: Boolean, event: Event?) {
                        if (successful) {
                            // find returns the first card whose linked account matches, or null
                            // when none does, so a successful load can still resume with null.
                            val defaultCard = customer.getCards().find {
                                it.linkedAccount.accountNumber == accountNumber
                            }
                            if (continuation.isActive) {
                                continuation.resume(defaultCard)
                            }
                        } else {
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    }
                }
            )
        }
}
