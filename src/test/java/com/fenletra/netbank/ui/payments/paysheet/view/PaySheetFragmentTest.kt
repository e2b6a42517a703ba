/*
 * Builds a real PaySheetViewModel, mostly from interface proxies, and checks that the click lambda
 * the fragment hands out passes a button id to the view model. The view model records that id as
 * pending navigation in its view state. Robolectric supplies the application that AppProfilesUtils
 * is built on.
 */
package com.fenletra.netbank.ui.payments.paysheet.view

import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.ui.payments.paysheet.contract.PaySheetContract
import com.fenletra.netbank.ui.payments.paysheet.viewmodel.PaySheetViewModel
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaySheetFragmentTest {

    /**
     * Each call on the returned proxy returns null, so a collaborator method with a primitive
     * return type would throw when unboxing that null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `a tapped pay sheet button reaches the view model as the screen to open`() {
        // The session-id cache gets an unconfined scope and a lifetime whose invalidation flow is
        // empty, so no invalidation event ever arrives during the test.
        val sessionIdCache = SessionIdCache(
            CoroutineScope(Dispatchers.Unconfined),
            object : CacheLifetime { override val invalidationEvents = emptyFlow<InvalidationEvent>() }
        )
        val viewModel = PaySheetViewModel(
            fake(), fake(), fake(), fake(), fake(), AppProfilesUtils(RuntimeEnvironment.getApplication()),
            BusinessProfileDashboardFeedbackHelper(fake(), fake(), sessionIdCache, fake(), fake(), fake()),
            fake()
        )

        // The fragment is never attached to an activity; only the lambda it builds is invoked,
        // with the BPAY id, after which the view model should hold BPay as its pending navigation.
        PaySheetFragment().onPaySheetButtonClickLambda(viewModel)(PaySheetViewModel.BPAY)

        assertEquals(PaySheetContract.PendingNavigation.BPay, viewModel.viewState.value.pendingNavigation)
    }
}
