/*
 * Tests the payment limits presenter's loading on resume, with a service that hands out queued
 * answers in order, one per call, and a view that records each call. Because removeFirst throws on
 * an empty queue, a fetch beyond the queued answers would throw from the service. The number of
 * queued answers therefore bounds how many fetches a test allows.
 */
package com.fenletra.netbank.feature.paymentlimits

import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits
import com.fenletra.netbank.utils.Constants
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class PaymentLimitsPresenterTest {

    private class RecordingView : PaymentLimitsMvpView {
        val calls = mutableListOf<String>()
        override fun showPaymentLimitPickerDialog(intervals: List<String>, paymentsLimits: PaymentsLimits, titleStringId: Int, paymentLimitType: Constants.PaymentLimitType) { calls += "picker" }
        override fun setViewAttributesInVisible() { calls += "invisible" }
        override fun showError(error: String) { calls += "error:$error" }
        override fun hideProgressDialogView() { calls += "hideProgress" }
        override fun setViewAttributesVisible() { calls += "visible" }
        override fun setCurrentLimit(paymentsLimits: PaymentsLimits) { calls += "limit" }
        override fun setSelectedItemListener(selectedListener: Boolean) { calls += "listener" }
        override fun showProgressDialogView() { calls += "showProgress" }
        override fun requestUpdatePaymentLimits() { calls += "update" }
        override fun showGenericErrorLegacy() { calls += "genericError" }
    }

    /**
     * Trampoline makes each Single deliver within onResume, so the recorded calls follow the order
     * of the resumes.
     */
    private fun presenter(vararg answers: Single<PaymentsLimits>): Pair<PaymentLimitsPresenter, RecordingView> {
        val queue = ArrayDeque(answers.toList())
        val service = object : PaymentPreferencesService {
            override fun retrievePaymentLimits() = queue.removeFirst()
        }
        val view = RecordingView()
        return PaymentLimitsPresenter(null, service, Schedulers.trampoline()).also { it.setPaymentLimitsMvpView(view) } to view
    }

    /**
     * Gson fills only the fields present in the JSON, so "{}" yields limits without messages,
     * which the first test expects to be shown as loaded.
     */
    private fun limits(json: String) = Gson().fromJson(json, PaymentsLimits::class.java)

    @Test
    fun loadedLimitsAreShownAndKeptSoResumeDoesNotFetchAgain() {
        val (presenter, view) = presenter(Single.just(limits("{}")))

        // The second onResume adds no calls, because the loaded limits are kept and not fetched
        // again.
        presenter.onResume()
        presenter.onResume()

        assertEquals(listOf("showProgress", "hideProgress", "visible", "limit", "listener"), view.calls)
    }

    @Test
    fun serverMessagesShowTheFirstOneHideTheLimitsAndAreRetriedOnResume() {
        val failed = limits("""{"messages":[{"description":"Limits unavailable"},{"description":"second"}]}""")
        // The first answer carries two messages and the second fails with an IOException.
        val (presenter, view) = presenter(Single.just(failed), Single.error(IOException()))

        // After a message, the first description is shown and the limits are hidden, so the next
        // onResume fetches again. That failure shows the legacy generic error.
        presenter.onResume()
        presenter.onResume()

        assertEquals(
            listOf("showProgress", "hideProgress", "error:Limits unavailable", "invisible",
                "showProgress", "hideProgress", "genericError"),
            view.calls
        )
    }
}
