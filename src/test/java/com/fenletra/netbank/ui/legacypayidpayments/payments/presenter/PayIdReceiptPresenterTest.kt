/*
 * Checks the receipt presenter with proxy fakes of Analytics and of the receipt view. The
 * analytics fake turns each TrackPageDto or TrackInteractionDto argument into a
 * "method:first/second" string, and the view fake keeps method names only. The test checks the
 * tracking and view calls made by onLoad, then clears the view log so the done click's calls are
 * checked on their own.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdReceiptView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The PayID payment receipt: loading shows the receipt and its success, tracked; done goes back to the dashboard. */
class PayIdReceiptPresenterTest {

    /** The presenter holds its view weakly: the test keeps the fakes, or a collection drops their later calls. */
    private val views = mutableListOf<Any>()

    /**
     * A lambda that only ever returns null cannot give a usable hashCode or equals result, so
     * those two are answered from the proxy's own identity and every other call goes to answer.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    @Test
    fun `the receipt is shown and tracked on load and done opens the dashboard`() {
        val tracked = mutableListOf<String?>()
        // A call whose first argument is neither DTO records nothing; every call answers null.
        val analytics = fake<Analytics> { name, args ->
            when (val dto = args?.firstOrNull()) {
                is TrackPageDto -> tracked += "$name:${dto.section}/${dto.pageName}"
                is TrackInteractionDto -> tracked += "$name:${dto.interaction}/${dto.productId}"
            }
            null
        }
        val view = mutableListOf<String>()
        val presenter = PayIdReceiptPresenter(analytics)
        // The view fake is also put into views so it stays strongly reachable for the whole test.
        presenter.attachView(fake<PayIdReceiptView> { name, _ -> view += name; null }.also { views += it })

        presenter.onLoad("PayID payment")
        // Order matters: the page is expected to be tracked before the interaction.
        assertEquals(listOf("trackPage:npp-payment/payment-complete", "trackInteraction:int-npp-payment-receipt/SS112"), tracked)
        assertEquals(listOf("updateReceiptData", "showSuccessAnimation"), view)

        view.clear()
        // With false, the only expected view call is showDashboard.
        presenter.onReceiptDoneClick(false)
        assertEquals(listOf("showDashboard"), view)
    }
}
