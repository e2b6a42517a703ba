/*
 * Exercises the PIN presenter through a fake view that records calls and returns a settable
 * current PIN. Validation depends on the step number passed in. At step 18 a new PIN is checked,
 * and at step 19 the entry is compared with the PIN stored earlier through setUnconfirmedPin, so
 * that call has to come first. The keypad methods build their result from whatever the view
 * reports as the current PIN.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter

import android.app.Application
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinMvpView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinPresenterTest {

    /** Records what the presenter asks the PIN screen to do. */
    private class FakePinView(var currentPin: String? = "") : PinMvpView {
        /**
         * One entry per view call, with the arguments folded into the string.
         */
        val events = mutableListOf<String>()
        override fun setPin(pin: String) { events += "setPin:$pin" }
        override fun setPin(pin: String, fingerprint: Boolean) { events += "initPin:$pin" }
        override fun navigateToNextPage() { events += "next" }
        override fun showError(type: Int, exception: Validation.ValidationException, showPinError: Boolean) {
            events += "error:$type:${exception.message}:$showPinError"
        }
        override fun resetPin() { events += "reset" }
        override fun setPinEnable() { events += "enable" }
        /**
         * The fake never updates this from setPin, so each keypad call works from the value the
         * test set.
         */
        override fun getCurrentSetPin(): String? = currentPin
        override fun animateTowardNextStep() { events += "animate" }
        override fun resetPinView() { events += "resetView" }
        override fun resetPinViewWithDelay(delay: Int) { events += "resetView:$delay" }
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun presenter(view: PinMvpView) = PinPresenter().apply { setPageDetailsMvpView(view) }

    @Test
    fun aNewPinIsCheckedThenMustBeEnteredAgainToContinue() {
        val view = FakePinView()
        val presenter = presenter(view)

        // Expected to animate and re-enable the keypad; only the matching entry at step 19 leads
        // to the next page.
        presenter.doValidation("2580", context, 18)
        presenter.setUnconfirmedPin("2580")
        presenter.doValidation("2580", context, 19)

        assertEquals(listOf("animate", "enable", "next"), view.events)
    }

    @Test
    fun aWeakPinIsClearedWithAnErrorOnTheFirstStep() {
        val view = FakePinView()

        // The expected sequence clears the PIN, resets the view with 700, then reports the invalid
        // PIN error with 700 as its type and the PIN-error flag false.
        presenter(view).doValidation("1234", context, 18)

        assertEquals(
            listOf("reset", "resetView:700", "error:700:${context.getString(com.fenletra.netbank.ui.newtodigital.R.string.validation_invalid_pin)}:false"),
            view.events,
        )
    }

    @Test
    fun aDifferentConfirmationPinIsClearedWithAMismatchError() {
        val view = FakePinView()
        val presenter = presenter(view)
        presenter.setUnconfirmedPin("2580")

        // A mismatch gives the same reset and delay as a rejected PIN, but with the mismatch
        // message and the PIN-error flag true.
        presenter.doValidation("2581", context, 19)

        assertEquals(
            listOf("reset", "resetView:700", "error:700:${context.getString(com.fenletra.netbank.ui.newtodigital.R.string.pins_dont_match_dialog_content)}:true"),
            view.events,
        )
    }

    @Test
    fun keypadAppendsDigitsAndDeletesTheLastOne() {
        val view = FakePinView(currentPin = "12")
        val presenter = presenter(view)

        // With the view reporting "12", a 7 gives "127", and a delete gives "1" because the fake
        // still reports "12". With a null current PIN, a delete is expected to set an empty PIN
        // rather than fail.
        presenter.onKeyClick(7)
        presenter.onDeleteKey()
        view.currentPin = null
        presenter.onDeleteKey()

        assertEquals(listOf("setPin:127", "setPin:1", "setPin:"), view.events)
    }
}
