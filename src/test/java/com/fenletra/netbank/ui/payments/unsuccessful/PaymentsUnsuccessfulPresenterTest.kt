/*
 * Runs PaymentsUnsuccessfulPresenter against a model built from proxied PaymentManager and
 * AccountsModel, recording every view method called, by name. The details response is parsed from
 * JSON with Gson. The accounts load and the details single sit in mutable fields, so a test can
 * swap them between onLoad calls. Rx schedulers are replaced with trampoline, so each load
 * completes before onLoad returns.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.PaymentsUnsuccessfulDetailsResponse
import com.fenletra.netbank.domain.Account
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsUnsuccessfulPresenterTest {

    /**
     * The answer lambda receives the method name and arguments, so one proxy can route different
     * calls; with java.lang.reflect.Proxy, args is null for methods without parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * The only account the accounts proxy knows; getAccountByNumber returns it just for its own
     * account number and null for any other.
     */
    private val everyday = Account(1, "Everyday", "062000", "06200012345678", "12345678", null, "DDA", "01", null, "06 2000 1234 5678", "h1", null, null)
    private val viewCalls = mutableListOf<String>()
    private var shown: PaymentsUnsuccessfulData? = null
    /**
     * The proxies read this field and the next one at call time, so reassigning them changes what
     * the following onLoad sees.
     */
    private var accountsLoad: Single<AccountsRequestResult> = Single.just(AccountsRequestResult.Success(listOf(everyday)))
    private var details: Single<Result<PaymentsUnsuccessfulDetailsResponse, ReasonStatus>> = detailsFrom("06200012345678")

    /**
     * Builds a successful details result whose from-account number is the given one, letting a
     * test choose whether it matches the known account.
     */
    private fun detailsFrom(fromNumber: String) = Single.just(
        Result.success(
            Gson().fromJson(
                """{"money":{"amount":"120.00","currency":"AUD"},"fromAccount":{"number":"$fromNumber","isMasked":false},
                "toAccount":{"name":"Jo","number":"87654321","bsb":"062001","reference":"Rent"},"displayDateTimeStamp":"5 Mar 2024",
                "statusReason":{"message":"Account closed","canPayNow":true}}""",
                PaymentsUnsuccessfulDetailsResponse::class.java
            ),
            ReasonStatus.empty()
        )
    )

    private val unsuccessfulView = fake<PaymentsUnsuccessfulView> { name, args ->
        viewCalls += name
        // Keeps the data passed to showPaymentUnsuccessfulPage for the field-by-field assertions.
        if (name == "showPaymentUnsuccessfulPage") shown = args!![0] as PaymentsUnsuccessfulData
        null
    }

    /**
     * The view field is declared above, so it is already set when attachView runs here, before any
     * test calls onLoad.
     */
    private val presenter = PaymentsUnsuccessfulPresenter(
        PaymentsUnsuccessfulModel(
            fake<PaymentManager> { _, _ -> details },
            fake<AccountsModel> { name, args ->
                when (name) {
                    "loadAccounts" -> accountsLoad
                    "getAccountByNumber" -> everyday.takeIf { it.accountNumber == args!![0] }
                    else -> null
                }
            }
        ),
        fake<Analytics> { _, _ -> null }
    ).apply { attachView(unsuccessfulView) }

    @Before
    fun runWorkAtOnce() {
        // Main-thread and io work run on the calling thread, so the whole chain finishes inside
        // onLoad and viewCalls is complete when the assertions run.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Resetting keeps the trampoline handlers from reaching other test classes run in the same
        // process.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun theUnsuccessfulPaymentIsShownWithItsSourceAccount() {
        presenter.onLoad("R1")

        // The progress dialog brackets the page: it is forced on first and hidden last.
        assertEquals(listOf("forceShowProgressDialog", "showPaymentUnsuccessfulPage", "hideProgressDialog"), viewCalls)
        val data = shown!!
        assertEquals("R1", data.receiptNumber)
        assertEquals("120.00", data.amount)
        assertEquals(everyday, data.fromAccount)
        assertEquals("Account closed", data.reasonMessage)
        assertEquals(true, data.canPayNow)
    }

    @Test
    fun anUnknownSourceAccountOrAFailureShowsTheErrorPage() {
        // Four failing loads follow: a from-account the accounts model cannot find, a failure
        // result, a details error, and an accounts load error, the last with the details error
        // still in place.
        details = detailsFrom("00000000")
        presenter.onLoad("R1")
        details = Single.just(Result.failure(ReasonStatus.error()))
        presenter.onLoad("R1")
        details = Single.error(IOException("offline"))
        presenter.onLoad("R1")
        accountsLoad = Single.error(IOException("offline"))
        presenter.onLoad("R1")

        // Each failing load shows the error page once and hides the progress dialog once, and none
        // shows the unsuccessful page.
        assertEquals(4, viewCalls.count { it == "showErrorPage" })
        assertEquals(4, viewCalls.count { it == "hideProgressDialog" })
        assertEquals(0, viewCalls.count { it == "showPaymentUnsuccessfulPage" })
    }

    @Test
    fun withoutAReceiptNumberOnlyTheGenericAlertIsShown() {
        // A null receipt number ends the load before the progress dialog, so the generic alert is
        // the only view call.
        presenter.onLoad(null)

        assertEquals(listOf("showGenericErrorAlertDialog"), viewCalls)
    }
}
