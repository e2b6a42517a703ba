/*
 * Runs ManageTermDepositPresenter with reflection proxies for its service, view and analytics. The
 * service proxy records each request and returns the Single chosen by the test. The view proxy
 * logs every call as the method name followed by its argument list. open attaches the view, calls
 * onCreateView and then drains the main looper, so work delivered on the main thread has run
 * before the assertions.
 */
package com.fenletra.netbank.feature.termdeposit.presenter

import android.os.Looper
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetail
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailsRequest
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailsResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.domain.Account
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manage term deposit screen loads the deposit's details for its account and shows them or an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageTermDepositPresenterTest {

    /**
     * View calls in order, each logged as the name with its bracketed arguments, for example
     * hideProgressDialog[].
     */
    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<TermDepositDetailsRequest>()
    private lateinit var screen: ManageTermDepositView // held strongly: the presenter keeps its view weakly

    /**
     * Fake of any interface T; the lambda gets the method name and arguments, and whatever it
     * returns is the call's result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun open(account: Account?, answer: Single<TermDepositDetailsResponse>) {
        // Whichever service method is called, its first argument is kept as the request.
        val service = fake<TermDepositDetailService> { _, args -> requests += args!![0] as TermDepositDetailsRequest; answer }
        screen = fake { name, args -> calls += name + (args?.toList() ?: emptyList<Any?>()); null }
        // Analytics calls all return null and are not recorded.
        ManageTermDepositPresenter(service, fake<Analytics> { _, _ -> null }).apply { attachView(screen) }.onCreateView(account)
        // Idling the main looper runs the work posted to it, such as results observed on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The BSB and account number the request is expected to carry.
     */
    private val deposit = Account.Builder().setBsb("062000").setAccountNumber("12345678").build()

    @Test
    fun `the deposit's details are requested by its number and BSB and shown`() {
        val detail = TermDepositDetail(interestRate = 4.1, termDuration = "6 months")
        open(deposit, Single.just(TermDepositDetailsResponse(detail)))
        // The request takes the account number first, then the BSB.
        assertEquals(TermDepositDetailsRequest("12345678", "062000"), requests.single())
        // The progress dialog is hidden before the details are shown.
        assertEquals(listOf("forceShowProgressDialog[]", "hideProgressDialog[]", "showTermDepositDetails[$detail]"), calls)
    }

    @Test
    fun `a response without details only hides the progress`() {
        open(deposit, Single.just(TermDepositDetailsResponse(null)))
        // Null details lead to no view call beyond the progress dialog.
        assertEquals(listOf("forceShowProgressDialog[]", "hideProgressDialog[]"), calls)
    }

    @Test
    fun `a failed request shows the generic error`() {
        open(deposit, Single.error(IllegalStateException("500")))
        // A failure also hides the progress first, then shows the generic error.
        assertEquals(listOf("forceShowProgressDialog[]", "hideProgressDialog[]", "showGenericErrorLegacy[]"), calls)
    }

    @Test
    fun `an account without a BSB asks for nothing`() {
        // Without a BSB the presenter neither calls the service nor touches the view, not even the
        // progress dialog.
        open(Account.Builder().setAccountNumber("12345678").build(), Single.just(TermDepositDetailsResponse(null)))
        assertEquals(emptyList<Any>(), requests)
        assertEquals(emptyList<String>(), calls)
    }
}
