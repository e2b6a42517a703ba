/*
 * Checks how DigitalWalletRepositoryImpl fetches, caches and looks up eligible accounts. The
 * service manager proxy returns whatever response currently holds and counts getEligibleAccounts
 * calls in fetches. Tests swap response to drive error cases and read fetches to see whether the
 * cache was used. Storage answers null to every call, and DigitalWalletCache runs on an Unconfined
 * scope with TestLifetime.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository

import com.fenletra.digitalwallet.tapandpay.data.repository.cache.DigitalWalletCache
import com.fenletra.digitalwallet.tapandpay.data.repository.exception.FeatureDisabledException
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage
import com.fenletra.digitalwallet.tapandpay.data.service.model.Account
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.storage.cache.TestLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

class DigitalWalletRepositoryImplTest {

    private val account = Account("Everyday", "1234", "10.00", "S1", "5555", null)
    /**
     * A var so a test can switch to an error reply before the first fetch; the 5 is passed through
     * and never asserted.
     */
    private var response: Response<EligibleAccountsResponse> = Response.success(EligibleAccountsResponse(listOf(account), 5))
    private var fetches = 0

    private val serviceManager = Proxy.newProxyInstance(
        DigitalWalletServiceManager::class.java.classLoader, arrayOf(DigitalWalletServiceManager::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getEligibleAccounts" -> response.also { fetches++ }
            else -> Unit
        }
    } as DigitalWalletServiceManager

    private val storage = Proxy.newProxyInstance(
        WalletDataStorage::class.java.classLoader, arrayOf(WalletDataStorage::class.java)
    ) { _, _, _ -> null } as WalletDataStorage

    private val repository = DigitalWalletRepositoryImpl(
        serviceManager, storage, DigitalWalletCache(CoroutineScope(Dispatchers.Unconfined), TestLifetime())
    )

    @Test
    fun successIsCachedAndAccountFoundByCardNumber() = runBlocking {
        assertEquals(account, repository.getEligibleAccount("w1", "5555"))
        assertEquals(null, repository.getEligibleAccount("w1", "0000"))
        // Both lookups are served from one fetch, and an unknown card number gives null rather
        // than an error.
        assertEquals(1, fetches)
    }

    @Test
    fun unavailableServiceIsFeatureDisabledWithItsMessageAndIsNotCached() = runBlocking {
        response = Response.error(503, """{"message":"Tap and pay is off"}""".toResponseBody())

        // A 503 reply becomes a failed Result holding FeatureDisabledException with the message
        // field of the JSON body, rather than a thrown exception.
        assertEquals(FeatureDisabledException("Tap and pay is off"), repository.getEligibleAccounts("w1").exceptionOrNull())
        repository.getEligibleAccounts("w1")
        // The second call fetches again, so the failure was not cached.
        assertEquals(2, fetches)
    }

    @Test
    fun otherErrorStatusIsAnIllegalState() = runBlocking {
        response = Response.error(500, "oops".toResponseBody())

        // Any other error status, 500 here, fails with IllegalStateException.
        assertTrue(repository.getEligibleAccounts("w1").exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun provisioningACardForcesARefetch() = runBlocking {
        repository.getEligibleAccounts("w1")
        // Provisioning a card drops the cached accounts, so the next call fetches again.
        repository.provisionCard(ProvisionCardsRequest("w1", "fcm", null, emptyList()))
        repository.getEligibleAccounts("w1")

        assertEquals(2, fetches)
    }
}
