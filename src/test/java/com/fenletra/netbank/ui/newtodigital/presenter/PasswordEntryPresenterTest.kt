/*
 * Calls PasswordEntryPresenter.onPasswordValidated and checks the order of view calls and the
 * analytics calls. The model proxy returns a fixed temporary password. On setPassword it logs the
 * call into the same list as the view before returning reply, so the list shows where the request
 * falls between progress show and hide. Analytics logs only method names, into interactions.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import android.app.Application
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.ui.newtodigital.view.PasswordEntryView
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

/** New-to-digital registration: the temporary password is swapped for the one the user chose, failures are explained. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordEntryPresenterTest {

    /**
     * View calls and setPassword in call order, as "name" or "name:args".
     */
    private val calls = mutableListOf<String>()
    /**
     * Names of the analytics methods called, without their arguments.
     */
    private val interactions = mutableListOf<String>()
    /**
     * By default setPassword succeeds, and tests swap the reply to reach the failure branches.
     */
    private var reply: Single<ModelResponse<Void?>> = Single.just(ModelResponse(null, true, null))

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * For example, setPassword("Temp#2024", "N3w-Passw0rd") becomes "setPassword:Temp#2024,
     * N3w-Passw0rd".
     */
    private fun record(name: String, args: Array<Any?>?) { calls += name + (args?.joinToString(prefix = ":") ?: "") }

    private val passwordView = proxy<PasswordEntryView> { n, a -> record(n, a); null }
    /**
     * getTemporaryPassword supplies the first setPassword argument, and every other model method
     * returns null.
     */
    private val presenter = PasswordEntryPresenter(
        proxy<NewToDigitalModel> { n, a ->
            when (n) {
                "getTemporaryPassword" -> "Temp#2024"
                "setPassword" -> { record(n, a); reply }
                else -> null
            }
        },
        proxy<Analytics> { n, _ -> interactions += n; null },
    ).apply { attachView(passwordView) }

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
    fun theChosenPasswordReplacesTheTemporaryOne() {
        presenter.onPasswordValidated("N3w-Passw0rd")
        // Progress is shown before the request and hidden after it, then success is shown.
        assertEquals(
            listOf("showProgressDialog", "setPassword:Temp#2024, N3w-Passw0rd", "hideProgressDialog", "showPasswordChangeSuccessful"),
            calls,
        )
        // A successful change tracks nothing.
        assertEquals(emptyList<String>(), interactions)
    }

    @Test
    fun aRejectionShowsTheServiceMessageOrTheGenericErrorWhenThereIsNone() {
        reply = Single.just(ModelResponse(null, false, "Password used before"))
        presenter.onPasswordValidated("a")
        reply = Single.just(ModelResponse(null, false, ""))
        presenter.onPasswordValidated("b")
        // The filter keeps only outcome calls. An empty message, like a missing one, gives the
        // generic error.
        assertEquals(listOf("showServiceResponseError:Password used before", "showGenericServiceError"), calls.filter { it.startsWith("show") && it != "showProgressDialog" })
        // Each rejection tracks one interaction.
        assertEquals(listOf("trackInteraction", "trackInteraction"), interactions)
    }

    @Test
    fun aNetworkFailureShowsNoNetworkAndAnyOtherFailureTheGenericError() {
        reply = Single.error(IOException("offline"))
        presenter.onPasswordValidated("a")
        reply = Single.error(IllegalStateException("boom"))
        presenter.onPasswordValidated("b")
        assertEquals(listOf("showNoNetworkError", "showGenericServiceError"), calls.filter { it.startsWith("show") && it != "showProgressDialog" })
        // Progress is hidden after each failure too.
        assertEquals(2, calls.count { it == "hideProgressDialog" })
    }
}
