/*
 * Checks how the repository routes calls between the legacy and migrated services, and when it
 * keeps or drops the cached profile. Both services are proxies sharing the same scripted replies
 * but keeping separate call logs, and the migration flag proxy answers dhp to every method. The
 * cache and lifetime are real, built on Unconfined dispatchers so their work runs inline. Tests
 * change reply fields between calls and read the call logs to see whether a profile fetch reached
 * a service or was served from cache.
 */
package com.fenletra.cards.clicktopay.data.repository.impl

import com.fenletra.cards.clicktopay.data.cache.ClickToPayCache
import com.fenletra.cards.clicktopay.data.cache.ClickToPayCacheLifetime
import com.fenletra.cards.clicktopay.data.flag.ClickToPayDHPMigrationFlag
import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardRequest
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.service.ClickToPayService
import com.fenletra.cards.clicktopay.data.service.ClickToPayServiceDhp
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

class ClickToPayRepositoryImplTest {

    /**
     * Method names called on the legacy service and on the migrated service, kept apart to show
     * which one the flag selected.
     */
    private val legacyCalls = mutableListOf<String>()
    private val dhpCalls = mutableListOf<String>()
    /**
     * Read each time a profile is fetched, so changing it affects later fetches.
     */
    private var profileStatus = "Enrolled"
    /**
     * Replies read at call time, so a test can switch them between calls on the same repository.
     */
    private var addCardReply: Response<ManageCardsResponse> = Response.success(ManageCardsResponse("Completed"))
    private var deleteReply: Response<ClickToPayOptOutResponse> = Response.success(ClickToPayOptOutResponse("Pending"))

    /**
     * Serves both service interfaces, with T inferred from the constructor parameter each instance
     * fills. Every call is logged before being answered, and any method without a scripted reply
     * throws.
     */
    private inline fun <reified T> service(calls: MutableList<String>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            calls += m.name
            when (m.name) {
                "getClickToPayProfile" -> ClickToPayProfileResponse(profileStatus, null, emptyList(), "Complete")
                "addCard" -> addCardReply
                "deleteClickToPayProfile" -> deleteReply
                else -> error(m.name)
            }
        } as T

    /**
     * Builds a repository with a real cache and lifetime; the session lifetime is fed
     * Observable.never(), so no session event clears the cache during a test.
     */
    private fun repository(dhp: Boolean = true): ClickToPayRepositoryImpl {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val lifetime = ClickToPayCacheLifetime(
            UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined), scope, Dispatchers.Unconfined
        )
        // The flag proxy returns dhp for whatever method the repository calls on it, so dhp alone
        // picks the migrated or legacy service.
        return ClickToPayRepositoryImpl(
            service(legacyCalls),
            service(dhpCalls),
            ClickToPayCache(scope, lifetime),
            lifetime,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClickToPayDHPMigrationFlag::class.java)) { _, _, _ ->
                dhp
            } as ClickToPayDHPMigrationFlag
        )
    }

    @Test
    fun enrolledProfileIsFetchedOnceFromTheMigratedServiceThenServedFromCache() = runBlocking {
        val repository = repository(dhp = true)

        // The second fetch returns the same status without a second service call, which shows an
        // enrolled profile is cached.
        assertEquals("Enrolled", repository.getClickToPayProfile().enrolmentStatus)
        assertEquals("Enrolled", repository.getClickToPayProfile().enrolmentStatus)

        assertEquals(listOf("getClickToPayProfile"), dhpCalls)
        assertEquals(emptyList<String>(), legacyCalls)
    }

    @Test
    fun profileNotYetEnrolledIsFetchedAgainEachTimeFromTheLegacyServiceWhenNotMigrated() = runBlocking {
        // A non-enrolled status makes the repository skip caching, so each fetch calls the
        // service.
        profileStatus = "Eligible"
        val repository = repository(dhp = false)

        repository.getClickToPayProfile()
        repository.getClickToPayProfile()

        // Both fetches reached the legacy service because the flag is false; the migrated service
        // was never called.
        assertEquals(listOf("getClickToPayProfile", "getClickToPayProfile"), legacyCalls)
        assertEquals(emptyList<String>(), dhpCalls)
    }

    @Test
    fun addedCardDropsTheCachedProfileButAFailedAddKeepsIt() = runBlocking {
        val repository = repository()
        repository.getClickToPayProfile()

        // A failed add returns null and leaves the cached profile in place, so the next fetch
        // makes no service call.
        addCardReply = Response.error(500, "".toResponseBody(null))
        assertNull(repository.addCard(ManageCardRequest("4111")))
        repository.getClickToPayProfile()
        assertEquals(listOf("getClickToPayProfile", "addCard"), dhpCalls)

        // A successful add returns the body and drops the cached profile, so the next fetch calls
        // the service again.
        addCardReply = Response.success(ManageCardsResponse("Completed"))
        assertEquals(ManageCardsResponse("Completed"), repository.addCard(ManageCardRequest("4111")))
        repository.getClickToPayProfile()
        assertEquals(listOf("getClickToPayProfile", "addCard", "addCard", "getClickToPayProfile"), dhpCalls)
    }

    @Test
    fun pendingOrCompletedProfileDeleteDropsTheCachedProfileButAnUnknownStatusDoesNot() = runBlocking {
        val repository = repository()
        repository.getClickToPayProfile()

        // An unrecognised status "Rejected" is returned unchanged and keeps the cache, so the
        // count stays at 1.
        deleteReply = Response.success(ClickToPayOptOutResponse("Rejected"))
        assertEquals(ClickToPayOptOutResponse("Rejected"), repository.deleteClickToPayProfile())
        repository.getClickToPayProfile()
        assertEquals(1, dhpCalls.count { it == "getClickToPayProfile" })

        // Lower-case "pending" still drops the cache, which shows the status check ignores case.
        deleteReply = Response.success(ClickToPayOptOutResponse("pending"))
        repository.deleteClickToPayProfile()
        repository.getClickToPayProfile()
        assertEquals(2, dhpCalls.count { it == "getClickToPayProfile" })

        // "Completed" also drops the cache, bringing the fetch count to 3.
        deleteReply = Response.success(ClickToPayOptOutResponse("Completed"))
        repository.deleteClickToPayProfile()
        repository.getClickToPayProfile()
        assertEquals(3, dhpCalls.count { it == "getClickToPayProfile" })
    }
}
