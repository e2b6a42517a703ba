/*
 * Calls AcceptTermsAndConditionsPresenter.onAgreeClicked against proxies and checks which view
 * calls result. The model records each registration request and returns the current reply. Storage
 * answers the "EnableEcv" lookup from ecvEnabled and any other call with its second argument. The
 * view logs every call except progress show and hide. The main-thread scheduler is swapped for
 * trampoline, so the whole chain completes inside onAgreeClicked. Each test sets reply or
 * ecvEnabled before the call to pick the branch.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import android.app.Application
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.business.newtodigital.model.dto.RegisterDevice
import com.fenletra.netbank.ui.newtodigital.view.AcceptTermsAndConditionsView
import com.fenletra.storage.DataStorage
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** New-to-digital registration: agreeing to the terms registers the device and opens the right dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceptTermsAndConditionsPresenterTest {

    /**
     * Each entry is the view method's name, followed by ":" and its comma-joined arguments when it
     * has any. For example, a call with ["Maintenance Sunday"] becomes
     * "showRegisteredDashboard:[Maintenance Sunday]".
     */
    private val calls = mutableListOf<String>()
    private val registrations = mutableListOf<DeviceRegistrationModelRequest>()
    /**
     * By default the reply is a successful response with one dashboard message, and tests swap it
     * before calling.
     */
    private var reply: Single<ModelResponse<RegisterDevice?>> = Single.just(ModelResponse(RegisterDevice(true, listOf("Maintenance Sunday")), true, null))
    private var ecvEnabled = false

    /**
     * Builds an interface proxy that passes each method's name and raw argument array to answer;
     * the array is null for no-arg methods.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Progress show and hide are left out, so the list holds only outcomes.
     */
    private val tncView = proxy<AcceptTermsAndConditionsView> { n, a ->
        if (n != "showProgressDialog" && n != "hideProgressDialog") calls += n + (a?.joinToString(prefix = ":") ?: "")
        null
    }
    /**
     * The storage lambda reads ecvEnabled when it is called, not when the presenter is built, so a
     * test can set the flag afterwards. The model returns null for everything but registerDevice.
     */
    private val presenter = AcceptTermsAndConditionsPresenter(
        proxy<NewToDigitalModel> { n, a -> if (n == "registerDevice") { registrations += a!![0] as DeviceRegistrationModelRequest; reply } else null },
        proxy<DataStorage> { n, a -> if (n == "get" && a!![0] == "EnableEcv") ecvEnabled else a!![1] },
        proxy<Analytics> { _, _ -> null },
    ).apply { attachView(tncView) }

    /**
     * Its tncId of 88 is present, and copying it with tncId null drives the no-terms branch.
     */
    private val request = DeviceRegistrationModelRequest("06201012345678", "DDA", "1357", tncId = 88)

    /**
     * Trampoline runs work meant for the main thread immediately on the calling thread.
     */
    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    /**
     * RxAndroidPlugins is global state, so the hook is removed after each test.
     */
    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun agreeingRegistersTheDeviceAndOpensTheDashboardWithItsMessages() {
        presenter.onAgreeClicked(request)
        assertEquals(listOf(request), registrations)
        // The registration's message list is passed into the dashboard.
        assertEquals(listOf("showRegisteredDashboard:[Maintenance Sunday]"), calls)
    }

    @Test
    fun withTheStoredEcvSwitchOnTheEcvDashboardOpensInstead() {
        ecvEnabled = true
        presenter.onAgreeClicked(request)
        // No ":" suffix, because the ECV dashboard is opened with no arguments.
        assertEquals(listOf("showEcvDashboard"), calls)
    }

    @Test
    fun withoutATermsIdNothingIsRegistered() {
        // Without a terms id the presenter shows the terms error and never calls registerDevice.
        presenter.onAgreeClicked(request.copy(tncId = null))
        assertEquals(emptyList<DeviceRegistrationModelRequest>(), registrations)
        assertEquals(listOf("showTncError"), calls)
    }

    @Test
    fun aRefusedOrFailedRegistrationIsExplained() {
        reply = Single.just(ModelResponse(null, false, "Device limit reached"))
        presenter.onAgreeClicked(request)
        reply = Single.just(ModelResponse(null, false, ""))
        presenter.onAgreeClicked(request)
        reply = Single.error(IOException("offline"))
        presenter.onAgreeClicked(request)
        reply = Single.error(IllegalStateException("boom"))
        presenter.onAgreeClicked(request)
        // Four calls share one list. A non-empty service message gives showError with that
        // message, and an empty one gives the generic error. An IOException gives the no-network
        // error, and any other throwable gives the generic error.
        assertEquals(listOf("showError:Device limit reached", "showGenericErrorLegacy", "showNoNetworkError", "showGenericErrorLegacy"), calls)
    }
}
