/*
 * Tests that the account settings repository fetches only the sections a call asks for and its
 * cache lacks, and merges them into what it already holds. It also tests that a section is
 * refetched after a change event for that account. The service proxy records the five section
 * flags of every request and returns a tax profile only when that flag is set. Cache, lifetime and
 * scope all run on Unconfined, so an invalidation takes effect before the next call.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime
import com.fenletra.accounts.interfaces.data.AccountConfigurationChangeEvent
import com.fenletra.accounts.management.data.cache.AccountConfigurationCache
import com.fenletra.accounts.management.data.model.AccountSettingsResponse
import com.fenletra.accounts.management.data.model.LinkedCards
import com.fenletra.accounts.management.data.model.TaxProfileDetails
import com.fenletra.accounts.management.data.services.AccountManageService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.InMemoryDataStoreV2
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountSettingsRepositoryImplTest {

    /**
     * One entry per service call: arguments 2 to 6, the section flags in order.
     */
    private val requests = mutableListOf<List<Any?>>()
    /**
     * A test replaces this to make later service calls fail.
     */
    private var answer: (taxProfile: Boolean) -> AccountSettingsResponse = { taxProfile ->
        AccountSettingsResponse(taxProfileDetails = if (taxProfile) TaxProfileDetails("COMPLETE") else null)
    }
    private val service = Proxy.newProxyInstance(
        AccountManageService::class.java.classLoader,
        arrayOf(AccountManageService::class.java)
    ) { _, _, args ->
        requests += args.toList().subList(2, 7)
        // Argument 4 is the tax profile flag, the third of the recorded section flags.
        answer(args[4] as Boolean)
    } as AccountManageService
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The session lifetime uses Observable.never(), so the login session never ends during a test
     * and only explicit notifications invalidate.
     */
    private val lifetime = AccountConfigurationCacheLifetime(
        UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined),
        scope,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )
    private val repository = AccountSettingsRepositoryImpl(service, AccountConfigurationCache(InMemoryDataStoreV2(), scope, lifetime))

    /**
     * The third and fifth arguments ask for linked cards and the tax profile; the other sections
     * stay off.
     */
    private suspend fun settings(linkedCards: Boolean, taxProfile: Boolean) =
        repository.getSettings("DDA", "hash-1", linkedCards, false, taxProfile, false, false)

    @Test
    fun onlyTheRequestedSectionsTheCacheLacksAreFetchedAndMergedIn() = runBlocking {
        val first = settings(linkedCards = true, taxProfile = false)
        assertEquals(LinkedCards(null, emptyList()), first.linkedCards)
        // Repeating the same request gives an equal result and, per the final assertion, no second
        // service call.
        assertEquals(first, settings(linkedCards = true, taxProfile = false))

        val second = settings(linkedCards = true, taxProfile = true)
        assertEquals(TaxProfileDetails("COMPLETE"), second.taxProfileDetails)
        assertEquals(LinkedCards(null, emptyList()), second.linkedCards)
        // The first call asks for linked cards only: [true, false, false, false, false]. The third
        // call asks for both, but linked cards are already cached, so its request carries only the
        // tax profile flag: [false, false, true, false, false].
        assertEquals(listOf(listOf(true, false, false, false, false), listOf(false, false, true, false, false)), requests)
    }

    @Test
    fun aChangedSectionIsFetchedAgainAndAFailedReloadServesWhatIsCached() = runBlocking {
        settings(linkedCards = true, taxProfile = true)
        // Only the tax profile of account hash-1 is invalidated.
        lifetime.notifyInvalidationEvent(AccountConfigurationChangeEvent.TaxProfileChanged("hash-1"))
        answer = { throw IOException("offline") }

        // The tax profile is requested again and fails. The result is still expected to keep the
        // cached linked cards, with no tax profile and no exception.
        val cached = settings(linkedCards = true, taxProfile = true)
        assertEquals(null, cached.taxProfileDetails)
        assertEquals(LinkedCards(null, emptyList()), cached.linkedCards)
        assertEquals(listOf(false, false, true, false, false), requests.last())
        assertEquals(2, requests.size)
    }
}
