/*
 * Checks that NppModel offers only accounts that hold available funds and are not flagged as
 * travel money for BSB payments, and that it keeps that list in the PaymentsCache. The accounts
 * model proxy answers both loadAccounts and getVisibleCanTransferFromAccounts with the same three
 * accounts and records the first argument of the latter. The cache sits on a real lifetime chain
 * wired to an unconfined scope, and Robolectric supplies the Android runtime.
 */
package com.fenletra.netbank.business.payments.npp

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.business.featureflagging.IntelligentFrictionPaymentsSwitch
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.payments.flag.IntelligentFrictionPayIdPaymentsFlag
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.repository.payments.NppRepository
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BSB payments: only the accounts that can pay from funds they hold are offered, and the payments cache keeps them. */
@RunWith(RobolectricTestRunner::class)
class NppModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Every account shares the same id, numbers and a 100.00 AUD balance. Only the name, the
     * available funds and the IsTravelMoney value differ, so the filter cannot pass or fail on
     * balance.
     */
    private fun account(name: String, funds: Boolean, travelMoney: Boolean = false) = Account(
        1, name, "062000", "06200012345678", "12345678", null, "DDA", "", null, "06 2000 1234 5678", name, null, null,
        balances = listOf(CurrencyAmount("100.00", "AUD")),
        availableFunds = if (funds) listOf(CurrencyAmount("100.00", "AUD")) else emptyList(),
        values = hashMapOf("IsTravelMoney" to travelMoney),
    )

    @Test
    fun theBsbPaymentAccountsAreTheOnesWithFundsThatAreNotTravelMoney() = runBlocking {
        val everyday = account("Everyday", funds = true)
        // Three cases: Everyday has funds and is not travel money, so it stays. Travel has funds
        // but is travel money, so it goes. Loan has no available funds, so it goes.
        val accounts = listOf(everyday, account("Travel", funds = true, travelMoney = true), account("Loan", funds = false))
        val useCacheAsked = mutableListOf<Any?>()
        // Methods other than the two named ones return null. Each call to
        // getVisibleCanTransferFromAccounts adds its first argument to useCacheAsked.
        val accountsModel = proxy<AccountsModel> { name, args ->
            when (name) {
                "loadAccounts" -> Single.just(AccountsRequestResult.Success(accounts))
                "getVisibleCanTransferFromAccounts" -> accounts.also { useCacheAsked += args!![0] }
                else -> null
            }
        }
        // Unconfined scope and dispatchers keep the cache and its lifetimes on the calling thread,
        // so writes are visible as soon as the model returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The PublishSubject never emits here, so the login session lifetime never clears the
        // cache during the test.
        val cache = PaymentsCache(scope, AccountsBalanceChangeLifetime(
            UserLoginSessionLifetime(PublishSubject.create<Boolean>(), scope, Dispatchers.Unconfined), scope,
            CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        ))
        val model = NppModel(
            proxy<NppRepository> { _, _ -> null }, accountsModel, cache, DpRetrofitResultHandler(Gson()),
            proxy<PaymentsSwitch> { _, _ -> null }, proxy<IntelligentFrictionPaymentsSwitch> { _, _ -> null },
            proxy<IntelligentFrictionPayIdPaymentsFlag> { _, _ -> null },
        )

        // The result is only Everyday. The cache holds that same list, and
        // getVisibleCanTransferFromAccounts was called exactly once, with false as its first
        // argument.
        assertEquals(listOf(everyday), model.getEligibleAccountsListForBsbPayments())
        assertEquals(listOf(everyday), cache.accountsList)
        assertEquals(listOf<Any?>(false), useCacheAsked)
    }
}
