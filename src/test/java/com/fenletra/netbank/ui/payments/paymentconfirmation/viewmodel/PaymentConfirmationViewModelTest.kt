/*
 * Checks the starting state of PaymentConfirmationViewModel and its answer to confirming a payment
 * while the cache holds nothing for it. The view model gets real NppModel and PaymentDetailsModel
 * instances built over null-returning proxies. All three share one PaymentsCache and one
 * AccountsBalanceChangeLifetime. Every coroutine piece runs on Dispatchers.Unconfined, so work
 * starts on the calling thread.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.services.payments.PaymentsService
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.ui.payments.PaymentUtils
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationEvent
import com.fenletra.netbank.ui.payments.paymentconfirmation.events.PaymentConfirmationIntention
import com.fenletra.netbank.ui.payments.paymentconfirmation.view.PaymentConfirmationFragmentArgs
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import com.fenletra.repository.payments.PaymentsRemoteDataSource
import com.fenletra.repository.payments.PaymentsRepository
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationViewModelTest {

    /**
     * Every call on these proxies returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The login session lifetime watches a PublishSubject that nothing emits on in this test.
     * Every dispatcher of the provider is Unconfined.
     */
    private val lifetime = AccountsBalanceChangeLifetime(
        UserLoginSessionLifetime(PublishSubject.create<Boolean>(), scope, Dispatchers.Unconfined), scope,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )
    /**
     * The same cache goes to NppModel, PaymentDetailsModel and the view model, so all three see
     * the same cached data. The test puts nothing into it.
     */
    private val cache = PaymentsCache(scope, lifetime)

    @Test
    fun `confirming a payment whose request is no longer held shows a process error and shows the name check copy first`() =
        runBlocking {
            val validation = PaymentValidationData(
                "Jo Citizen", "062000 12345678", "Everyday", "062000 87654321", false, "10.00", null, null, null,
                null, "Rent", null, null, null, 404, "sig", null, null, null
            )
            // The name check copy and icon passed in the arguments are what the initial view state
            // should show.
            val viewModel = PaymentConfirmationViewModel(
                nppModel = NppModel(fake(), fake(), cache, DpRetrofitResultHandler(Gson()), fake(), fake(), fake()),
                paymentDetailsModel = PaymentDetailsModel(
                    PaymentsRepository(PaymentsRemoteDataSource(fake<PaymentsService>(), DpRetrofitResultHandler(Gson()))),
                    PaymentUtils(), fake<CustomerInfoContract>(), fake(), Gson(), lifetime, cache
                ),
                accountsBalanceChangeLifetime = lifetime,
                paymentsCache = cache,
                args = PaymentConfirmationFragmentArgs(
                    validation, PaymentScheduleType.PAY_NOW, "Name matches", ScenarioIconType.SUCCESS
                ),
                analytics = fake(),
            )
            // The state is read before any intention and already holds the copy and icon from the
            // arguments.
            assertEquals("Name matches", viewModel.viewState.value.nameCheckCopy)
            assertEquals(ScenarioIconType.SUCCESS, viewModel.viewState.value.iconType)

            viewModel.onIntention(PaymentConfirmationIntention.ConfirmPayment)

            // events.first() suspends until the first event. With the fresh cache, that event is
            // ShowProcessError with a null message, compared by equality.
            assertEquals(PaymentConfirmationEvent.ShowProcessError(errorMessage = null), viewModel.events.first())
        }
}
