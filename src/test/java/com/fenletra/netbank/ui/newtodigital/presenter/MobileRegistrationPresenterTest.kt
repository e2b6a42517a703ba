/*
 * Runs MobileRegistrationPresenter against one NewToDigitalModel proxy whose answers come from
 * mutable fields. Each test sets the registration, NetCode send, skip check, manual step-up or
 * DDA-skip result before calling in. The view proxy records every call with its arguments, such as
 * the phone number and booleans. The trampoline main-thread scheduler makes each chain finish
 * inside the call. Several tests call the presenter twice and read both outcomes, in order, from
 * the one calls list.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import android.app.Application
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.MobileRegistration
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.ui.newtodigital.view.MobileRegistrationView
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

/** New-to-digital registration: the mobile number on file decides whether a NetCode is sent, requested or missing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileRegistrationPresenterTest {

    /**
     * View calls as "name" or "name:arg1, arg2", with progress calls included.
     */
    private val calls = mutableListOf<String>()
    /**
     * By default the number is registered, which leads to the NetCode path.
     */
    private var registration: Single<ModelResponse<MobileRegistration?>> = Single.just(ModelResponse(MobileRegistration(true), true, null))
    private var netCodeSend: Single<ModelResponse<Void?>> = Single.just(ModelResponse(null, true, null))
    /**
     * By default the step-up can be skipped, which shows up as goToNetCodeStepUp:true.
     */
    private var canSkipStepUp: Single<ModelResponse<Boolean?>> = Single.just(ModelResponse(true, true, null))
    private var manualStepUp = false
    private var skipDdaSelection = false

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Every view call is recorded with its arguments, and no filtering is done.
     */
    private val registrationView = proxy<MobileRegistrationView> { n, a -> calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
    /**
     * The lambda reads the fields when called, so changes made after construction take effect.
     * getAccounts always fails, and the model returns null for anything unlisted.
     */
    private val presenter = MobileRegistrationPresenter(
        proxy<NewToDigitalModel> { n, _ ->
            when (n) {
                "canSkipMobileRegistration", "canSkipPasswordEntry" -> false
                "registerMobile" -> registration
                "customerHasMobileNumber" -> Single.just(ModelResponse(true, true, null))
                "getCustomerMobileNumber" -> Single.just(ModelResponse("0412571123", true, null))
                "isManualStepUp" -> manualStepUp
                "isAllowedToDeferStepUp" -> true
                "sendNetCode" -> netCodeSend
                "canSkipNetCodeStepUp" -> canSkipStepUp
                "getAccounts" -> Single.error<Any>(IOException("accounts down"))
                "shouldSkipDDASelection" -> skipDdaSelection
                "getDefaultDepositCapableAccounts" -> emptyList<Any>()
                else -> null
            }
        },
        proxy<Analytics> { _, _ -> null },
    ).apply { attachView(registrationView) }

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
    fun aRegisteredNumberGetsANetCodeAndTheStepUpScreenEvenWhenAccountsFailToLoad() {
        presenter.onViewCreated()
        // The number comes from getCustomerMobileNumber, and the skip check gives true. The
        // failing getAccounts adds no view call.
        assertEquals(listOf("showSendingNetCode:0412571123", "goToNetCodeStepUp:true"), calls)
    }

    @Test
    fun aManualStepUpAsksBeforeSendingAndNoNumberOnFileIsReported() {
        manualStepUp = true
        // With manual step-up the presenter asks before sending, passing the number and true.
        presenter.onViewCreated()
        registration = Single.just(ModelResponse(MobileRegistration(false), true, null))
        // On the second call the registration reports no number on file, while manual step-up is
        // still on.
        presenter.onViewCreated()
        assertEquals(listOf("showRequestNetCode:0412571123, true", "showMissingPhoneNumberError"), calls)
    }

    @Test
    fun aFailedSendOrSkipCheckStillOpensTheStepUpButWithTheGenericErrorAndNoSkip() {
        netCodeSend = Single.error(IOException("sms gateway"))
        canSkipStepUp = Single.error(IOException("offline"))
        // Both failures still reach the step-up, but with the generic error and skip false.
        presenter.onNetCodeRequested("0412571123")
        assertEquals(listOf("showSendingNetCode:0412571123", "goToNetCodeStepUpWithGenericError:false"), calls)
    }

    @Test
    fun aRejectedRegistrationShowsTheServiceMessageOrTheGenericError() {
        registration = Single.just(ModelResponse(null, false, "Number blocked"))
        presenter.onViewCreated()
        registration = Single.just(ModelResponse(null, false, null))
        presenter.onViewCreated()
        // A null service message falls back to the generic error.
        assertEquals(listOf("showError:Number blocked", "showGenericErrorLegacy"), calls)
    }

    @Test
    fun aVerifiedNetCodeGoesToTheDefaultAccountChoiceUnlessItIsToBeSkipped() {
        presenter.onNetCodeVerified()
        skipDdaSelection = true
        presenter.onNetCodeVerified()
        // The first verification shows DDA selection with the empty default account list. With the
        // skip flag set, the second goes to PIN entry.
        assertEquals(listOf("showDDASelection:[]", "showPinEntry"), calls)
    }
}
