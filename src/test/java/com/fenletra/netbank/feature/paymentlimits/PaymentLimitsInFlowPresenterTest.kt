/*
 * Tests the in-flow payment limits presenter against a payment preferences service that returns a
 * fixed Single, with trampoline as the scheduler so each response is handled inside
 * retrievePaymentLimits. Limits come from JSON parsed with Gson, and the presenter's payment type
 * picks which block of limits feeds the picker. The fake view records each call and keeps the last
 * picker data and type. The view is shared by every presenter a test builds, so call lists
 * accumulate unless cleared.
 */
package com.fenletra.netbank.feature.paymentlimits

import com.fenletra.helix.app.AppInstance
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits
import com.fenletra.netbank.feature.paymentlimits.model.PaymentLimitsInFlowMvpView
import com.fenletra.netbank.utils.Constants.PaymentLimitType
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentLimitsInFlowPresenterTest {

    private class FakeView : PaymentLimitsInFlowMvpView {
        val calls = mutableListOf<String>()
        /**
         * pickedFor resets this before each run, so a null result means the picker was not shown.
         */
        var picked: List<String>? = null
        var pickedType: PaymentLimitType? = null
        override fun showProgressDialogView() { calls += "showProgress" }
        override fun hideProgressDialogView() { calls += "hideProgress" }
        override fun showError(error: String) { calls += "error:$error" }
        override fun showPaymentLimitPickerDialog(
            dataSet: List<String>, titleResId: PaymentsLimits, defaultPos: Int, type: PaymentLimitType, debitCard: Boolean
        ) {
            calls += "picker"
            picked = dataSet
            pickedType = type
        }
        override fun getAppInstance(): AppInstance? = null
        override fun requestUpdatePaymentLimits() { calls += "update" }
        override fun showGenericErrorAndClose() { calls += "genericErrorAndClose" }
    }

    /**
     * Each block has a current limit and the intervals offered; the open payment values are
     * currency strings and the others plain numbers.
     */
    private val limitsJson = """{"paymentLimits":{
        "openPayment":{"currentLimit":"${'$'}5,000.00","intervals":["${'$'}1,000.00","${'$'}5,000.00","${'$'}10,000.00","${'$'}25,000.00"]},
        "billPayment":{"currentLimit":"2000","intervals":["1000","3000"]},
        "imtPayment":{"currentLimit":"0","intervals":["500"]}}}"""

    private val view = FakeView()

    private fun presenter(response: Single<PaymentsLimits>, type: PaymentLimitType?) =
        PaymentLimitsInFlowPresenter(object : PaymentPreferencesService {
            override fun retrievePaymentLimits() = response
        }, Schedulers.trampoline()).apply {
            setPaymentLimitsInFlowMvpView(view)
            setPaymentType(type)
        }

    private fun pickedFor(type: PaymentLimitType?): List<String>? {
        view.picked = null
        // A fresh presenter and parsed response are built for each call, and all of them report to
        // the same view.
        presenter(Single.just(Gson().fromJson(limitsJson, PaymentsLimits::class.java)), type).retrievePaymentLimits()
        return view.picked
    }

    @Test
    fun pickerOffersOnlyLimitsAboveTheCurrentOneForThePaymentType() {
        // UNLINKED uses the open payment block. With a current limit of $5,000.00, only $10,000.00
        // and $25,000.00 remain, which needs a numeric comparison, since as strings "$10,000.00"
        // sorts before "$5,000.00".
        assertEquals(listOf("\$10,000.00", "\$25,000.00"), pickedFor(PaymentLimitType.UNLINKED))
        // Only the first run's calls are checked here: a successful load hides progress and shows
        // the picker, with no showProgress from this call.
        assertEquals(listOf("hideProgress", "picker"), view.calls)
        assertEquals(PaymentLimitType.UNLINKED, view.pickedType)
        // BPAY uses the bill payment block, where 1000 is not above 2000. IMT uses the IMT block,
        // where 500 is above 0.
        assertEquals(listOf("3000"), pickedFor(PaymentLimitType.BPAY))
        assertEquals(listOf("500"), pickedFor(PaymentLimitType.IMT))
    }

    @Test
    fun serverMessageOrFailureIsShownInsteadOfThePicker() {
        val withMessages = Gson().fromJson(
            """{"messages":[{"description":"Limit change unavailable"},{"description":"second"}]}""",
            PaymentsLimits::class.java
        )
        // When the response carries messages, only the first description is shown and the picker
        // is not.
        presenter(Single.just(withMessages), PaymentLimitType.UNLINKED).retrievePaymentLimits()
        assertEquals(listOf("hideProgress", "error:Limit change unavailable"), view.calls)

        view.calls.clear()
        // A failed Single gives the generic error and close, without hiding progress first.
        presenter(Single.error(RuntimeException("offline")), PaymentLimitType.UNLINKED).retrievePaymentLimits()
        assertEquals(listOf("genericErrorAndClose"), view.calls)
    }

    @Test
    fun imtFlowIsThePaymentLimitsInterfaceWithTypeImt() {
        // Single.never is enough here, since isPaymentTypeIMT is expected to look only at the app
        // instance passed in.
        val presenter = presenter(Single.never(), PaymentLimitType.UNLINKED)
        fun app(interfaceId: String, params: String) = AppInstance().apply {
            setActiveInterfaceId(interfaceId)
            setParams(JSONObject(params))
        }

        // The interface id matches regardless of case, while the type parameter must be exactly
        // IMT. A missing type, another interface or a null instance all give false.
        assertTrue(presenter.isPaymentTypeIMT(app("PaymentLimits", """{"type":"IMT"}""")))
        assertTrue(presenter.isPaymentTypeIMT(app("paymentlimits", """{"type":"IMT"}""")))
        assertFalse(presenter.isPaymentTypeIMT(app("PaymentLimits", """{"type":"imt"}""")))
        assertFalse(presenter.isPaymentTypeIMT(app("PaymentLimits", "{}")))
        assertFalse(presenter.isPaymentTypeIMT(app("Transfers", """{"type":"IMT"}""")))
        assertFalse(presenter.isPaymentTypeIMT(null))
    }
}
