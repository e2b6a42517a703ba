/*
 * Checks the customer details presenter's field validation by page number and its minimum age
 * rule, using a fake page view that records each callback as a string. One presenter and view are
 * shared within a test, so the expected event list follows the order of the calls.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter

import android.app.Application
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationPageMvpView
import com.fenletra.netbank.ui.base.BaseResources
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureCustomerDetailsPresenterTest {

    private class FakePageView : OriginationPageMvpView {
        val events = mutableListOf<String>()
        override fun onNext() { events += "next" }
        override fun onNext(customerNumber: String, customerPin: String) { events += "next:$customerNumber:$customerPin" }
        override fun onSuccess() { events += "success" }
        override fun doFinish() { events += "finish" }
        override fun showError() { events += "error" }
        override fun showError(errorMessage: String) { events += "error:$errorMessage" }
        override fun setViewAttributes(title: Int, subTitle: Int, button: Int, displayToolbar: Boolean, scrollBottom: Boolean) {
            events += "attributes"
        }
        override fun onTitleNext() { events += "titleNext" }
        override fun popFragment() { events += "pop" }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val view = FakePageView()
    private val presenter = CaptureCustomerDetailsPresenter().apply { setPageDetailsMvpView(view) }

    /**
     * Builds the event the fake view records for showError with a message, using the same string
     * resource the presenter is expected to load.
     */
    private fun message(id: Int) = "error:" + context.getString(id)

    @Test
    fun eachPageChecksItsOwnFieldBeforeMovingOn() {
        // Page 12 accepts a mobile number written with spaces and rejects one starting with 02.
        // Page 6 rejects a name starting with a digit, page 17 rejects a five-character value as
        // too short, and page 13 accepts an email address.
        presenter.validateNextAction(context, 12, "0412 345 678", "Smith")
        presenter.validateNextAction(context, 12, "0212345678", "Smith")
        presenter.validateNextAction(context, 6, "2Jane", "Smith")
        presenter.validateNextAction(context, 17, "short", "Smith")
        presenter.validateNextAction(context, 13, "jane@example.com", "Smith")

        assertEquals(
            listOf(
                "success",
                message(BaseResources.string.validation_invalid_aus_mobile_number),
                message(BaseResources.string.validation_invalid_first_letter_name),
                message(BaseResources.string.validation_new_password_too_short),
                "success",
            ),
            view.events,
        )
    }

    @Test
    fun onlyTheOptionalSecondNamePageMayBeLeftEmpty() {
        // An empty value passes on page 7, but on page 6 it produces the plain showError without a
        // message.
        presenter.validateNextAction(context, 7, "", "Smith")
        presenter.validateNextAction(context, 6, "", "Smith")

        assertEquals(listOf("success", "error"), view.events)
    }

    @Test
    fun customersMustBeAtLeastFourteen() {
        // This is a function rather than a value because Calendar is mutable, and each apply below
        // would otherwise move the same shared day. The time is zeroed down to milliseconds so the
        // two dates differ by whole days only.
        fun today() = Calendar.getInstance().apply { set(2024, Calendar.MAY, 10, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        val fourteenYearsAgo = today().apply { add(Calendar.YEAR, -14) }
        val aDayShort = today().apply { add(Calendar.YEAR, -14); add(Calendar.DAY_OF_MONTH, 1) }

        // Exactly fourteen years before the reference day finishes the page, while one day later
        // is expected to fail through the showError overload that takes a message.
        presenter.validateDate(today(), fourteenYearsAgo)
        presenter.validateDate(today(), aDayShort)

        assertEquals(listOf("finish", "error:"), view.events)
    }
}
