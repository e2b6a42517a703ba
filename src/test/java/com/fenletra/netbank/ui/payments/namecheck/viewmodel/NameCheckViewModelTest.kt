/*
 * Checks that NameCheckViewModel, told to proceed with a payee, emits a navigation event to
 * payment details that carries the launch arguments. Its NppModel and COPModel are real, but they
 * are built over proxies that return null for every call. The first event is awaited inside
 * runBlocking.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel

import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.business.payments.cop.COPModel
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.payments.data.repository.NameCheckConfirmationRepository
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckEvent
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckIntention
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams
import com.fenletra.netbank.ui.payments.namecheck.view.NameCheckFragmentArgs
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NameCheckViewModelTest {

    /**
     * Every call returns null. A method with a primitive return type would throw
     * NullPointerException when answered this way, so these proxies fit only calls that return
     * objects.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `proceeding with the payee opens payment details with the first time payment flag`() = runBlocking {
        // This payee passes through the launch arguments and has to come back unchanged in the
        // event.
        val payee = NewPayeeDetails("Jo Citizen", "062000", "12345678", true)
        val viewModel = NameCheckViewModel(
            nppModel = NppModel(fake(), fake(), PaymentsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
                // An empty flow, so no invalidation event ever reaches the cache during the test.
                override val invalidationEvents = emptyFlow<InvalidationEvent>()
            }),
                DpRetrofitResultHandler(Gson()), fake(), fake(), fake()),
            copModel = COPModel(NameCheckConfirmationRepository(fake()), fake(), COPContentProviderLocalCopy(
                RuntimeEnvironment.getApplication())),
            args = NameCheckFragmentArgs(NameCheckLaunchParams("hash1", payee, firstTimePaymentFlag = true)),
            analytics = fake(),
            copFlag = fake(),
            copBackupContentProvider = COPContentProviderLocalCopy(RuntimeEnvironment.getApplication()),
        )

        // The icon is ERROR and the copy reports a difference, yet the event checked below is
        // still navigation to payment details.
        viewModel.onIntention(NameCheckIntention.ProceedWithPayee(ScenarioIconType.ERROR, "Name differs"))

        // first() suspends until the view model emits, and runBlocking holds the test until then.
        // Collection stops after that one event.
        val event = viewModel.events.first()
        assertTrue(event is NameCheckEvent.NavigateToPaymentDetails)
        event as NameCheckEvent.NavigateToPaymentDetails
        assertEquals(payee, event.newPayeeDetails)
        assertEquals("hash1", event.selectedAccountIdHash)
        assertEquals(true, event.firstTimePaymentFlag)
    }
}
