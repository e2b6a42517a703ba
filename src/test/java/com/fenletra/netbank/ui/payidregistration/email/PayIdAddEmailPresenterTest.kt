/*
 * Tests the PayID add-email presenter against a real registration model whose payment manager and
 * accounts model are Proxy fakes. The model runs its email eligibility check while the test object
 * is being built and blocks until the stored details arrive, so every test starts with the old
 * address loaded. The payment fake keeps each NetCode SMS request it receives and answers from
 * smsReply. The view fake logs each call as its name plus ':' and its arguments.
 */
package com.fenletra.netbank.ui.payidregistration.email

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetails
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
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

/** The PayID email step: a new email goes on to account details, an edited one is confirmed by NetCode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayIdAddEmailPresenterTest {

    private val viewCalls = mutableListOf<String>()
    /**
     * A request is captured before the reply is returned, so it is recorded even when smsReply is
     * an error.
     */
    private val requests = mutableListOf<PayIdNetcodeSMSRequest>()
    /**
     * The default reply is a success with no data, which the Void type allows.
     */
    private var smsReply: Single<Result<Void, ReasonStatus>> = Single.just(Result.success(null, ReasonStatus.empty()))

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val model = PayIdRegistrationModel(
        proxy<PaymentManager> { name, args ->
            when (name) {
                "getPayIdRegistrationDetails" -> Single.just(Result.success(PayIdRegistrationDetailsResponse(
                    PayIdRegistrationDetails("old@mail.com", "old@mail.com", 7, listOf("Pat"), listOf(7))), ReasonStatus.empty()))
                "requestPayIdNetcodeSMS" -> smsReply.also { requests += args!![0] as PayIdNetcodeSMSRequest }
                else -> null
            }
        },
        proxy<AccountsModel> { _, _ -> Single.just(AccountsRequestResult.Success(emptyList())) },
    ).apply { checkEligibility(AliasType.EMAIL).blockingGet() }

    // The presenter holds its view weakly: the test keeps it.
    private val emailView = proxy<PayIdAddEmailView> { name, args -> viewCalls += name + (args?.joinToString(prefix = ":") ?: ""); null }
    /**
     * Analytics calls go to a proxy that ignores them.
     */
    private val presenter = PayIdAddEmailPresenter(PayIdRegistrationAnalytics(proxy<Analytics> { _, _ -> null }), model)
        .apply { attachView(emailView) }

    /**
     * Main-thread Rx work runs at once, so the view log is complete when a presenter call returns.
     */
    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun aNewEmailBecomesThePayIdAndGoesOnToAccountDetails() {
        // Without edit mode nothing is prefilled. The new email becomes the registration's PayID
        // at once, and no NetCode is requested.
        presenter.onLoad(isEditEmail = false)
        presenter.onEmailValidated("new@mail.com")

        assertEquals(listOf("loadAccountDetailsPage"), viewCalls)
        assertEquals("new@mail.com", model.registrationData?.payId)
        assertEquals(emptyList<Any>(), requests)
    }

    @Test
    fun anEditedEmailIsPrefilledThenConfirmedByANetCodeSentForTheNewEmail() {
        // In edit mode the stored email is prefilled. The validated address is then sent for
        // NetCode confirmation with the EMAIL alias type, and the progress text names the new
        // address.
        presenter.onLoad(isEditEmail = true)
        presenter.onEmailValidated("new@mail.com")

        assertEquals(listOf("setEmail:old@mail.com", "showSendingNetCodeProgress:new@mail.com", "hideProgressDialog",
            "loadEnterNetCodePage"), viewCalls)
        assertEquals("new@mail.com" to AliasType.EMAIL.type, requests.single().let { it.aliasId to it.aliasType })
    }

    @Test
    fun aNetCodeRequestThatFailsShowsTheGenericError() {
        // The request still goes out and only its reply fails. The progress dialog is hidden
        // before the generic error appears.
        smsReply = Single.error(IOException("offline"))
        presenter.onLoad(isEditEmail = true)
        presenter.onEmailValidated("new@mail.com")

        // Only the last two entries are checked, because the prefill and progress entries come
        // first.
        assertEquals(listOf("hideProgressDialog", "showGenericErrorLegacy"), viewCalls.takeLast(2))
    }
}
