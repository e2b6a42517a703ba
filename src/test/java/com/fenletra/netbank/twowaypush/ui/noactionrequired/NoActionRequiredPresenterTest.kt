/*
 * Checks NoActionRequiredPresenter: onCreate decides from its two codes whether feedback is shown
 * and which page is tracked, and the OK and learn-more clicks choose between opening a link and
 * finishing while logging the matching interaction. The view proxy logs each call as its name plus
 * first argument, and the analytics proxy turns page and interaction DTOs into short strings.
 */
package com.fenletra.netbank.twowaypush.ui.noactionrequired

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class NoActionRequiredPresenterTest {
    private val viewCalls = mutableListOf<String>()
    private val tracked = mutableListOf<String>()

    // The presenter holds its view weakly: the test keeps it.
    private val confirmedView = Proxy.newProxyInstance(
        NoActionRequiredView::class.java.classLoader, arrayOf(NoActionRequiredView::class.java),
    ) { _, method, args -> viewCalls += listOfNotNull(method.name, args?.firstOrNull()).joinToString(":"); null } as NoActionRequiredView

    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, method, args ->
        when (val dto = args?.firstOrNull()) {
            is TrackPageDto -> tracked += "page:${dto.pageName}"
            is TrackInteractionDto -> tracked += "${dto.pageName}:${dto.interaction}"
        }
        // hashCode returns an Int, and a proxy handler that returns null for a primitive return
        // type throws, so it answers 0.
        if (method.name == "hashCode") 0 else null
    } as Analytics

    private val presenter = NoActionRequiredPresenter(analytics).apply { attachView(confirmedView) }

    @Test
    fun `a genuine log-on asks for feedback and a declined wallet request is tracked on its own page`() {
        // These codes give a feedback prompt of the genuine log-on type and the wallet-declined
        // page name.
        presenter.onCreate("FTL", "DECLINED")
        assertEquals(listOf("setupActions", "showFeedback:${FeedbackType.FRAUD_CONFIRM_LOGON_GENUINE_FLOW}"), viewCalls)
        assertEquals(listOf("page:customer-confirmed-wallet-declined"), tracked)
    }

    @Test
    fun `other events show no feedback and are tracked on the confirmed page`() {
        presenter.onCreate("FTX", "approved")
        assertEquals(listOf("setupActions"), viewCalls)
        assertEquals(listOf("page:customer-confirmed"), tracked)
    }

    @Test
    fun `ok opens the declined wallet link when there is one and otherwise finishes`() {
        // With a link the presenter opens it and tracks on the wallet-declined page; with null it
        // finishes and tracks OK on the confirmed page.
        presenter.onOkClicked("https://example.test/wallet")
        presenter.onOkClicked(null)
        assertEquals(listOf("openUrlActionLink:https://example.test/wallet", "confirmAndFinish"), viewCalls)
        assertEquals(listOf("customer-confirmed-wallet-declined:int-learn-on-mobile-payments", "customer-confirmed:int-ok"), tracked)
    }

    @Test
    fun `an empty learn-more link does nothing, a link without request type is tracked on the confirmed page`() {
        // An empty link is ignored, with no view call and no tracking.
        presenter.onInfoClick("")
        presenter.onInfoClick("https://example.test/more")
        assertEquals(listOf("openUrlActionLink:https://example.test/more"), viewCalls)
        assertEquals(listOf("customer-confirmed:int-learn-more"), tracked)
    }
}
