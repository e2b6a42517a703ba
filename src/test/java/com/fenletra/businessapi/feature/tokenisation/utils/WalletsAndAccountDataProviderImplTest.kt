/*
 * These tests build WalletsAndAccountDataProvider through
 * TokenisationModule.providesAvailableBalanceFeeder. They use proxy fakes for TokenisationManager
 * and AccountRepository and a stub AccountMappedAccountNameFlag, then read the first emission of
 * getAccountsAndWallet. The manager's response lists two tokenisable accounts, and the
 * repository's summary holds one account whose number matches the first one's linked number "111".
 * The tests check that available funds always come from that cached account, and that the flag
 * decides whether display names come from it too.
 */
package com.fenletra.businessapi.feature.tokenisation.utils

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.AccountsAndWalletDto
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount
import com.fenletra.netbank.inject.TokenisationModule
import io.reactivex.Flowable
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WalletsAndAccountDataProviderImplTest {

    /**
     * Matches on method name alone; every unmatched method returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun provider(useCacheNames: Boolean): WalletsAndAccountDataProvider {
        // The second account's linked number "999" has no cached account.
        val response = AccountsAndWalletDto.asAccountsReceived(
            true,
            listOf(
                TokenisableAccount(displayName = "From response", availableFunds = "AUD,1.00", linkedAccountNumber = "111"),
                TokenisableAccount(displayName = "Not cached", availableFunds = "AUD,2.00", linkedAccountNumber = "999"),
            ),
        )
        // Matches the first response account by number "111", with 12.50 AUD available.
        val cached = Account.Builder()
            .setAccountName("From cache")
            .setAccountNumber("111")
            .setAvailableFunds(listOf(CurrencyAmount(amount = "12.50", currency = "AUD")))
            .build()
        // Only getAccountsAndWallet and loadAccounts return streams, each with a single value.
        val manager = fake<TokenisationManager> { if (it == "getAccountsAndWallet") Flowable.just(response) else null }
        val repository = fake<AccountRepository> {
            if (it == "loadAccounts") Observable.just(AccountsSummary(accounts = listOf(cached))) else null
        }
        // The plain value and the flow give the same answer, so either read path sees the same
        // setting.
        val flag = object : AccountMappedAccountNameFlag {
            override fun variation() = useCacheNames
            override suspend fun variationFlow() = flowOf(useCacheNames)
        }
        return TokenisationModule().providesAvailableBalanceFeeder(manager, repository, flag)
    }

    @Test
    fun availableFundsComeFromTheAccountsCache() {
        val accounts = provider(useCacheNames = false).getAccountsAndWallet().blockingFirst().tokenisableAccountsList

        // The response's "AUD,1.00" is replaced by the cached amount in the same "currency,amount"
        // form. With the flag off, the name is left as it was.
        assertEquals("AUD,12.50", accounts[0].availableFunds)
        assertEquals("From response", accounts[0].displayName)
        // An account missing from the cache ends up with no available funds.
        assertNull(accounts[1].availableFunds)
        assertEquals("Not cached", accounts[1].displayName)
    }

    @Test
    fun withTheFlagOnNamesComeFromTheAccountsCache() {
        val accounts = provider(useCacheNames = true).getAccountsAndWallet().blockingFirst().tokenisableAccountsList

        // With the flag on, the name comes from the cache. The uncached account's name becomes
        // null rather than keeping "Not cached".
        assertEquals("From cache", accounts[0].displayName)
        assertNull(accounts[1].displayName)
    }
}
