/*
 * Checks which calls PayIdConfirmPresenter makes on its view, and in what order, when the page
 * loads and when the user confirms. Each presenter gets a new PayIdRegistrationModel over shared
 * PaymentManager and AccountsModel proxies. The first proxy records NetCode SMS requests and
 * answers with smsResult; the second knows only account 7. checkEligibility has to run before the
 * presenter is used, because it loads the registration that loading and confirming rely on.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdConfirmView
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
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
class PayIdConfirmPresenterTest {

    /**
     * Proxies interface T and sends every call to answer with the method name and its arguments,
     * including calls declared by Object; args is null for methods without parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val viewCalls = mutableListOf<String>()
    private val requests = mutableListOf<PayIdNetcodeSMSRequest>()
    /**
     * The PaymentManager proxy reads this at each requestPayIdNetcodeSMS call, so changing it
     * between calls on one presenter changes only later outcomes. It starts as a success without a
     * body.
     */
    private var smsResult: Single<Result<Void, ReasonStatus>> = Single.just(Result.success(null as Void?, ReasonStatus.empty()))
    private val account = Account(7, "Smart Access", "062000", "06200012345678", "12345678", null, "DDA", "D1", null, "06 2000 1234 5678", "h", null, null)

    /**
     * aliasId is what the SMS request and showView carry, while formattedAliasId is what the
     * progress dialog shows. accountId 7 points at account.
     */
    private val details = Gson().fromJson(
        """{"aliasSuggestion":{"aliasId":"+61-412345678","formattedAliasId":"0412 345 678","accountId":7,"aliasNames":["Jo"]}}""",
        PayIdRegistrationDetailsResponse::class.java
    )

    private val paymentManager = proxy<PaymentManager> { name, args ->
        when (name) {
            "requestPayIdNetcodeSMS" -> { requests += args!![0] as PayIdNetcodeSMSRequest; smsResult }
            "getPayIdRegistrationDetails" -> Single.just(Result.success(details, ReasonStatus.empty()))
            else -> null
        }
    }
    private val accountsModel = proxy<AccountsModel> { name, args ->
        when (name) {
            "getAccountById" -> if (args!![0] == 7) account else null
            "loadAccounts" -> Single.just(AccountsRequestResult.Success(listOf(account)))
            else -> null
        }
    }
    /**
     * An Account argument is written as its accountName, PayIdRegistrationData as its payId, and
     * anything else by toString. A call without arguments becomes "name()".
     */
    private val confirmView = proxy<PayIdConfirmView> { name, args ->
        viewCalls += "$name(${args?.joinToString { (it as? Account)?.accountName ?: (it as? PayIdRegistrationData)?.payId ?: it.toString() } ?: ""})"
        null
    }
    private val analytics = PayIdRegistrationAnalytics(proxy<Analytics> { _, _ -> null })

    /** The registration flow checks eligibility for the PayID type before the confirm page. */
    private fun presenterFor(eligibilityChecked: Boolean): PayIdConfirmPresenter {
        // Each presenter gets a new model over the shared proxies, so requests and viewCalls
        // gather across presenters in one test.
        val model = PayIdRegistrationModel(paymentManager, accountsModel)
        // blockingGet waits until the registration details are in the model. Without this step
        // onLoad closes the registration, as the second test shows.
        if (eligibilityChecked) model.checkEligibility(AliasType.PHONE).blockingGet()
        return PayIdConfirmPresenter(analytics, model).apply { attachView(confirmView) }
    }

    private fun failWith(code: String?, message: String?) {
        smsResult = Single.just(Result.failure(ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData(code, message))))
    }

    /**
     * Work observed on AndroidSchedulers.mainThread() runs at once on the calling thread, so the
     * view calls are recorded by the time onLoad or onDataConfirmed returns.
     */
    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun confirmingSendsANetCodeForThePayIdAndOpensTheNetCodePage() {
        presenterFor(eligibilityChecked = true).onDataConfirmed()

        // The request sends the raw aliasId, not the formatted one, and the alias type as the text
        // "Phone".
        assertEquals("+61-412345678", requests.single().aliasId)
        assertEquals("Phone", requests.single().aliasType)
        assertEquals(
            listOf("showSendingNetCodeProgress(0412 345 678)", "hideProgressDialog()", "loadEnterNetCodePage(PHONE)"),
            viewCalls
        )
    }

    @Test
    fun theConfirmPageShowsTheRegistrationOrClosesWithoutOne() {
        // Both presenters write into one viewCalls, so the expected list is the first presenter's
        // call followed by the second's.
        presenterFor(eligibilityChecked = true).onLoad()
        presenterFor(eligibilityChecked = false).onLoad()

        assertEquals(listOf("showView(+61-412345678, Smart Access)", "closeRegistration()"), viewCalls)
    }

    @Test
    fun netCodeFailuresShowTheirOwnDialogAndAnythingElseTheGenericError() {
        val presenter = presenterFor(eligibilityChecked = true)
        failWith("LockedNetCode", "Your NetCode is locked")
        presenter.onDataConfirmed()
        failWith("MobileNumberMismatch", "Numbers differ")
        presenter.onDataConfirmed()
        failWith("SomethingNew", "?")
        presenter.onDataConfirmed()
        // A known code without a message falls to the generic error, and so does the Rx error
        // below.
        failWith("LockedNetCode", null)
        presenter.onDataConfirmed()
        smsResult = Single.error(RuntimeException("offline"))
        presenter.onDataConfirmed()

        // Progress and its hiding come with every request, so they are dropped to leave one
        // outcome per request, in call order.
        assertEquals(
            listOf(
                "showNetCodeLocked(Your NetCode is locked)", "showMobileNumberMismatch(Numbers differ)",
                "showGenericErrorLegacy()", "showGenericErrorLegacy()", "showGenericErrorLegacy()"
            ),
            viewCalls.filter { !it.startsWith("showSendingNetCodeProgress") && it != "hideProgressDialog()" }
        )
    }
}
