/*
 * Builds an EditBillerPresenter around a real BillsModel and cache wired with unconfined
 * dispatchers, so coroutine work runs inline on the test thread. Every service, the manual bill
 * model and the session cache are proxies that throw on any call; analytics returns null and the
 * switch returns false. The view proxy records each method name, which lets the test assert the
 * exact order of view calls.
 */
package com.fenletra.billsense.ui.billerlist.presenter

import com.fenletra.billsense.business.BillHubContentManager
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.cache.BillsCache
import com.fenletra.billsense.data.cache.BillsCacheLifetime
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.service.BillHubService
import com.fenletra.billsense.data.service.BillSenseContentService
import com.fenletra.billsense.ui.billerlist.view.EditBillerView
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.UserSessionCache
import com.fenletra.storage.cache.TestLifetime
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditBillerPresenterTest {

    /**
     * Hands only the method name to answer; the call's arguments are ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * SupervisorJob keeps one failed child from cancelling the scope shared by the cache and
     * lifetime objects.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val viewCalls = mutableListOf<String>()
    // The presenter holds its view weakly: the test keeps it.
    private val editView = proxy<EditBillerView> { viewCalls += it; null }

    private val presenter = EditBillerPresenter(
        BillsModel(
            proxy<BillHubService> { error("unexpected $it") },
            BillsCache(scope, TestLifetime()),
            BillsCacheLifetime(UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined), scope, Dispatchers.Unconfined),
            BillHubContentManager(proxy<BillSenseContentService> { error("unexpected $it") }, proxy<UserSessionCache> { error("unexpected $it") })
        ),
        proxy<ManualBillModel> { error("unexpected $it") },
        BillHubAnalytics(proxy<Analytics> { null }),
        proxy<BillHubSwitch> { false },
        CoroutineSupportImpl(CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined)),
    ).apply { attachView(editView) }

    @Test
    fun anEditThatCannotBeSentForABillWithoutPredictedInfoEndsTheProgressWithAnError() {
        // The bill has no predicted info, so the later due-date change cannot build an update.
        presenter.onViewCreated(BillInfo(billerName = "City Water", nickName = "Water"), UpdateMode.SINGLE)
        // Calls made during setup are cleared, so the assertion sees only what the due-date change
        // causes.
        viewCalls.clear()

        presenter.onDueDateChanged(Calendar.getInstance())

        // Progress is forced on, hidden again, and only then is the generic error alert shown.
        assertEquals(listOf("forceShowProgressDialog", "hideProgressDialog", "showGenericErrorAlertDialog"), viewCalls)
    }
}
