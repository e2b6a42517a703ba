/*
 * Checks which dialog PayIdConfirmPresenter shows for each NetCode SMS error code. Each
 * viewCallsFor call builds its own presenter, model and recording view over a PaymentManager proxy
 * that fails the SMS request with the given code and message. No scheduler hook is set, so
 * main-thread results arrive only when the main looper is run.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdConfirmView
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** Errors of the NetCode SMS request, as the confirm screen meets them through its base presenter. */
@RunWith(RobolectricTestRunner::class)
class PayIdGenericSmsErrorHandlingPresenterTest {

    /** The presenter holds its view weakly: the test keeps the fakes, or a collection drops their later calls. */
    private val views = mutableListOf<Any>()

    /**
     * Null args, as for methods without parameters, become an empty list, so the generic error
     * compares equal to emptyList().
     */
    private inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList() ?: emptyList())
        } as T

    /** The view calls, after the progress and its hiding, for a failed request with [code]/[message]. */
    private fun viewCallsFor(code: String?, message: String?): List<Pair<String, List<Any?>>> {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val result = Result.failure<Void, ReasonStatus>(
            ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData(code, message))
        )
        // Every other PaymentManager method returns null.
        val manager = proxy<PaymentManager> { name, _ ->
            if (name == "requestPayIdNetcodeSMS") Single.just(result) else null
        }
        val presenter = PayIdConfirmPresenter(
            PayIdRegistrationAnalytics(proxy<Analytics> { _, _ -> null }),
            PayIdRegistrationModel(manager, proxy<AccountsModel> { _, _ -> null })
        )
        presenter.attachView(proxy<PayIdConfirmView> { name, args -> calls.add(name to args); null }.also { views += it })

        presenter.onDataConfirmed()
        // Runs the tasks queued on the Robolectric main looper, so view calls posted to the main
        // thread are recorded before the list is returned.
        ShadowLooper.idleMainLooper()

        return calls.filterNot { it.first == "showSendingNetCodeProgress" || it.first == "hideProgressDialog" }
    }

    @Test
    fun eachKnownNetCodeErrorShowsItsOwnDialogWithTheMessage() {
        // Each known code gives one call to its own dialog, with the server message as its only
        // argument.
        assertEquals(listOf("showNetCodeUnavailable" to listOf("m")), viewCallsFor("NetCodeGenerationUnavailable", "m"))
        assertEquals(listOf("showNetCodeLocked" to listOf("m")), viewCallsFor("LockedNetCode", "m"))
        assertEquals(listOf("showNonOperationalNetCode" to listOf("m")), viewCallsFor("NonOperationalNetCode", "m"))
        assertEquals(
            listOf("showNoEligibleMobileNumber" to listOf("m")),
            viewCallsFor("EligibleMobileNumberNotFound", "m")
        )
        assertEquals(listOf("showMobileNumberMismatch" to listOf("m")), viewCallsFor("MobileNumberMismatch", "m"))
    }

    @Test
    fun unknownCodesOrMissingMessageGiveTheGenericError() {
        // An unknown code, or a known code without a message, gives a single
        // showGenericErrorLegacy with no arguments.
        assertEquals(listOf("showGenericErrorLegacy" to emptyList<Any?>()), viewCallsFor("Other", "m"))
        assertEquals(listOf("showGenericErrorLegacy" to emptyList<Any?>()), viewCallsFor("LockedNetCode", null))
    }
}
