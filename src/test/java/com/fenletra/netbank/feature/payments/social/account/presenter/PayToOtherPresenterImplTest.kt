/*
 * Builds a real NppModel and pay to other presenter from dynamic proxies, unconfined coroutine
 * dispatchers and a trampoline main-thread scheduler, then checks what the plus button sends to
 * the view. The repository proxy answers only getPaymentNameCheckCopy, with copy parsed from JSON;
 * every other proxied call returns null. The view proxy completes a future when the consolidated
 * menu is shown. The test waits on that future, so it receives the content whichever thread
 * delivers it.
 */
package com.fenletra.netbank.feature.payments.social.account.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.PaymentNameCheckCopy
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.featureflagging.IntelligentFrictionPaymentsSwitch
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.payments.flag.IntelligentFrictionPayIdPaymentsFlag
import com.fenletra.netbank.business.payments.model.AddressBookContent
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.feature.payments.storage.TransactionStorage
import com.fenletra.repository.payments.NppRepository
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pay someone: the plus button of the consolidated list opens the new-payee menu with the address book copy. */
@RunWith(RobolectricTestRunner::class)
class PayToOtherPresenterImplTest {

    /**
     * Creates a Java dynamic proxy for interface T whose every call is answered by the lambda,
     * given the method name and arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun thePlusButtonOpensTheConsolidatedMenuWithTheAddressBookCopy() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Gson maps the ContentDocument key and the addressBook fields into the copy object the
        // repository proxy returns.
        val copy = Gson().fromJson("""{"ContentDocument":{"addressBook":{"payIdTitle":"Pay a PayID","payIdSubtitle":"Phone, email or ABN"}}}""",
            PaymentNameCheckCopy::class.java)
        // Unconfined runs each coroutine in the calling thread until its first suspension.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val nppModel = NppModel(
            proxy<NppRepository> { name, _ -> if (name == "getPaymentNameCheckCopy") copy else null },
            proxy<AccountsModel> { _, _ -> null },
            PaymentsCache(scope, AccountsBalanceChangeLifetime(
                UserLoginSessionLifetime(PublishSubject.create<Boolean>(), scope, Dispatchers.Unconfined), scope,
                CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            )),
            DpRetrofitResultHandler(Gson()), proxy<PaymentsSwitch> { _, _ -> null },
            proxy<IntelligentFrictionPaymentsSwitch> { _, _ -> null }, proxy<IntelligentFrictionPayIdPaymentsFlag> { _, _ -> null },
        )
        val presenter = PayToOtherPresenterImpl(
            proxy<DataStorage> { _, args -> args!![1] }, null, proxy<Analytics> { _, _ -> null },
            proxy<TransactionStorage> { _, _ -> null }, null, nppModel,
        )
        // Completed with the content passed to the menu; get with a timeout fails the test if the
        // menu is never shown.
        val menu = CompletableFuture<AddressBookContent?>()
        presenter.attachView(proxy<PayToOtherView> { name, args ->
            if (name == "showAddNewConsolidatedPayeeOptionsMenu") menu.complete(args!![0] as AddressBookContent?)
            null
        })

        // The menu is expected to receive the PayID title and subtitle from the copy, and null for
        // its third field.
        presenter.onPlusButtonClicked(true)

        assertEquals(AddressBookContent("Pay a PayID", "Phone, email or ABN", null), menu.get(10, TimeUnit.SECONDS))
    }
}
