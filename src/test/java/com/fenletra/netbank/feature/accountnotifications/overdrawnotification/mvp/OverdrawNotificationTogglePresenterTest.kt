/*
 * Drives OverdrawNotificationTogglePresenter through a load, a saved change and a failed save. Its
 * view, service, analytics and switches are built by fake as dynamic proxies that route every call
 * to a lambda by method name and arguments. The view proxy logs each call as its name and
 * arguments joined by colons. The service logs each update and answers with whatever Completable
 * update holds at that moment.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp

import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.UpdateCustomerProductPreferenceRequest
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.SessionCache
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class OverdrawNotificationTogglePresenterTest {
    private val viewCalls = mutableListOf<String>()
    private val updates = mutableListOf<String>()
    /**
     * Read when the service is called, so swapping it between toggles makes only the second save
     * fail.
     */
    private var update: Completable = Completable.complete()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    // The presenter holds its view weakly: the test keeps it.
    private val toggleView = fake<OverdrawNotificationToggleView> { name, args ->
        viewCalls += listOf(name, *(args ?: emptyArray())).joinToString(":"); null
    }
    /**
     * Loading always gets one enabled OVERDRAWN setting for account 12345678, which is why the
     * toggle first shows true.
     */
    private val service = fake<NotificationSettingsService> { name, args ->
        when (name) {
            "getAccountNotificationSettings" -> Single.just(NotificationSetting("OVERDRAWN", true, false, "12345678"))
            "updateAccountPushNotificationSetting" -> {
                // The fourth argument is the request, while the first three are logged as given:
                // overdraw, Push and OVERDRAWN in this test.
                val request = args!![3] as UpdateCustomerProductPreferenceRequest
                updates += listOf(args[0], args[1], args[2], request.accountNumber, request.isEnabled).joinToString(":")
                update
            }
            else -> null
        }
    }
    /**
     * Only isOverdrawPreferencesEnabled answers true, and every other switch reads false.
     */
    private val switches = fake<AccountManageSwitches> { name, _ -> name == "isOverdrawPreferencesEnabled" }
    private val presenter = OverdrawNotificationTogglePresenter(
        NotificationSettingsModel(service, DpRetrofitResultHandler(Gson()), SessionCache.getInstance()),
        fake<Analytics> { _, _ -> null },
        switches,
    ).apply { attachView(toggleView) }
    private val account = Account.Builder().setAccountNumber("12345678").setProductCode("DDA").build()

    // Results reach the view on the main thread; here that thread's work runs at once.
    @Before fun mainThreadAtOnce() {
        // The init handler covers the scheduler made when AndroidSchedulers first loads, and the
        // other handler covers each later call to mainThread.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }
    @After fun reset() = RxAndroidPlugins.reset()

    @Test
    fun `the account's setting shows on the toggle, a change is saved and a failed save puts the toggle back`() {
        presenter.onViewCreated(account)
        presenter.onToggleChanged(false)
        update = Completable.error(IllegalStateException("offline"))
        presenter.onToggleChanged(true)

        // The failed save was still sent, with enabled true.
        assertEquals(listOf("overdraw:Push:OVERDRAWN:12345678:false", "overdraw:Push:OVERDRAWN:12345678:true"), updates)
        // Only show calls other than the progress dialog count. The failed save sets the toggle
        // back to false before the generic error.
        assertEquals(
            listOf(
                "showOptOutText:true", "showNotificationSetting:true",
                "showToggleConfirmation",
                "showNotificationSetting:false", "showGenericErrorLegacy",
            ),
            viewCalls.filter { it.startsWith("show") && it != "showProgressDialog" },
        )
    }
}
