/*
 * Drives RegistrationNetCodePresenter with an AuthenticationManager proxy that answers every
 * method with the current `reply` single and records the codes passed to verifyNetCode. The view
 * proxy records each call name with its arguments joined after a colon, so "showErrorDialog:null,
 * Code expired, null" shows the message travels as the second argument. refusal() builds a failed
 * Result whose ReasonMessages hold the given errors and warnings, so each test chooses which
 * message the presenter has to pick. The tests cover a success, refusals and thrown failures for
 * both verifying and requesting a code.
 */
package com.fenletra.netbank.feature.registration.presenter

import android.app.Application
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.netbank.feature.registration.view.NetCodeView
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

/** Device registration: a NetCode is requested and checked, and a refusal shows the first error, else the first warning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationNetCodePresenterTest {

    private val calls = mutableListOf<String>()
    private val verifiedCodes = mutableListOf<String>()
    /**
     * Typed Single<*> so one var can hold a successful Result, a failed Result or an error; the
     * proxy returns it untyped.
     */
    private var reply: Single<*> = Single.just(Result.success(Unit, ReasonMessages.empty()))

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val netCodeView = proxy<NetCodeView> { n, a -> calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
    private val presenter = RegistrationNetCodePresenter(
        proxy<AuthenticationManager> { n, a ->
            if (n == "verifyNetCode") verifiedCodes += a!![0] as String
            reply
        },
    ).apply { attachView(netCodeView) }

    /**
     * With both lists left empty, the refusal carries no message, and the presenter answers it
     * with the generic error.
     */
    private fun refusal(errors: List<String> = emptyList(), warnings: List<String> = emptyList()): Single<*> {
        val reason = ReasonMessages.Builder()
        // The codes "E" and "W" never reach the view; only the message text appears in the dialog
        // call.
        errors.forEach { reason.addError(ReasonMessages.Message("E", it)) }
        warnings.forEach { reason.addWarning(ReasonMessages.Message("W", it)) }
        return Single.just(Result.failure<Any, ReasonMessages>(reason.build()))
    }

    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun aCorrectNetCodeIsReportedVerified() {
        presenter.verifyNetCode("482913")
        assertEquals(listOf("482913"), verifiedCodes)
        // Progress is hidden before the code is reported verified.
        assertEquals(listOf("hideProgressDialog", "notifyCodeVerified"), calls)
    }

    @Test
    fun aRefusedNetCodeShowsTheFirstErrorThenTheFirstWarningThenTheGenericError() {
        reply = refusal(errors = listOf("Code expired", "Too many tries"), warnings = listOf("Check your phone"))
        presenter.verifyNetCode("1")
        reply = refusal(warnings = listOf("Check your phone", "Later"))
        presenter.verifyNetCode("2")
        reply = refusal()
        presenter.verifyNetCode("3")
        // Progress calls are filtered out, leaving one outcome per refusal, in order.
        assertEquals(
            listOf("showErrorDialog:null, Code expired, null", "showErrorDialog:null, Check your phone, null", "showGenericErrorLegacy"),
            calls.filter { it != "hideProgressDialog" },
        )
    }

    @Test
    fun aSentNetCodeNeedsNoMessageButARefusedRequestExplainsItself() {
        // A successful request only hides progress and shows no message.
        presenter.requestNetCode()
        reply = refusal(warnings = listOf("Mobile not registered"))
        presenter.requestNetCode()
        assertEquals(listOf("hideProgressDialog", "hideProgressDialog", "showErrorDialog:null, Mobile not registered, null"), calls)
    }

    @Test
    fun aLostConnectionShowsNoNetworkAndAnyOtherFailureTheGenericError() {
        // An IOException shows the no-network error, and any other exception the generic error,
        // each after progress is hidden.
        reply = Single.error<Any>(IOException("offline"))
        presenter.verifyNetCode("482913")
        reply = Single.error<Any>(IllegalStateException("boom"))
        presenter.requestNetCode()
        assertEquals(listOf("hideProgressDialog", "showNoNetworkError", "hideProgressDialog", "showGenericErrorLegacy"), calls)
    }
}
