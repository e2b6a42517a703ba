/*
 * Drives the PIN-entry presenter through java.lang.reflect.Proxy fakes of its model, analytics,
 * authentication manager and view. The view and authentication fakes append each call to one
 * shared log, so every test asserts the exact order of navigation, error and PIN-flag calls across
 * both. The model fake reads its answers from mutable fields when it is called, so a test can
 * change the validation result or the terms reply between presenter calls.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import android.app.Application
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.ui.newtodigital.view.PinEntryView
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

/** New-to-digital registration: a new PIN is typed four digits at most, checked, and may be skipped for the terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinEntryPresenterTest {

    /**
     * Shared call log: each entry is the method name, followed by ':' and the arguments joined by
     * ', ' when there are any, e.g. "setPin:1357".
     */
    private val calls = mutableListOf<String>()
    private var validation = Validation.NewPinValidation.SUCCESS
    private var tncReply: Single<ModelResponse<Int?>> = Single.just(ModelResponse(42, true, null))

    /**
     * Every interface method on the proxy goes to answer with its name and arguments, which are
     * null when the method takes none. Whatever answer returns becomes the call's result, so
     * returning null only suits methods that return an object or nothing.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private fun record(name: String, args: Array<Any?>?) { calls += name + (args?.joinToString(prefix = ":") ?: "") }

    /**
     * Progress-dialog calls stay out of the log so the assertions see only the outcome of each
     * action.
     */
    private val pinView = proxy<PinEntryView> { n, a -> if (n != "showProgressDialog" && n != "hideProgressDialog") record(n, a); null }
    /**
     * Authentication calls land in the same log as view calls, so their order against navigation
     * is checked too.
     */
    private val presenter = PinEntryPresenter(
        proxy<NewToDigitalModel> { n, _ ->
            when (n) {
                "validateNewPin" -> validation
                "getTermsAndConditionsId" -> tncReply
                else -> null
            }
        },
        proxy<Analytics> { _, _ -> null },
        proxy<AuthenticationManager> { n, a -> record(n, a); null },
    ).apply { attachView(pinView) }

    /**
     * Main-thread Rx work runs at once on the calling thread, so the log is complete when a
     * presenter call returns.
     */
    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun aValidPinGoesOnToConfirmationAndEveryOtherFailureButEmptyGetsTheGenericError() {
        presenter.onPinEntered("1357")
        // Only EMPTY gets its own error. The consecutive-digits and wrong-length results both fall
        // back to the generic one.
        validation = Validation.NewPinValidation.EMPTY
        presenter.onPinEntered("")
        validation = Validation.NewPinValidation.CONSECUTIVE_NUMBERS
        presenter.onPinEntered("1234")
        validation = Validation.NewPinValidation.WRONG_LENGTH
        presenter.onPinEntered("13")
        assertEquals(listOf("goToPinConfirmation", "showPinMissingError", "showGenericPinError", "showGenericPinError"), calls)
    }

    @Test
    fun digitsAreAddedUpToFourAndRemovedFromTheEnd() {
        presenter.onNumberClicked("135", 7)
        // "1357" already holds four digits, so adding 9 logs nothing.
        presenter.onNumberClicked("1357", 9)
        // Deleting drops the last digit, turning "1357" into "135". Deleting from an empty PIN
        // logs nothing.
        presenter.onDeleteClicked("1357")
        presenter.onDeleteClicked("")
        assertEquals(listOf("setPin:1357", "setPin:135"), calls)
    }

    @Test
    fun skippingTheSwitchesThePinOffAndGoesToTheTermsWithOrWithoutTheirId() {
        presenter.onSkipDialogOkClicked()
        // A failed terms-id request still clears the PIN-enabled flag first and then navigates
        // with a null id, where the first pass used 42 from the default reply.
        tncReply = Single.error(IOException("offline"))
        presenter.onSkipDialogOkClicked()
        assertEquals(
            listOf("removeLoginPinEnabledStatus", "goToAcceptTermsAndConditions:42", "removeLoginPinEnabledStatus", "goToAcceptTermsAndConditions:null"),
            calls,
        )
    }
}
