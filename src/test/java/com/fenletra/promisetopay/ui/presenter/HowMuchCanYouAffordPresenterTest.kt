/*
 * Tests how onNextClicked classifies the entered amount against arrears of 1000, checking the one
 * tracked interaction's context value and the view calls logged. The model's collaborators throw,
 * naming the called method, so a test fails if the presenter reaches them.
 */
package com.fenletra.promisetopay.ui.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.business.transfers.TransferManager
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.view.contracts.HowMuchCanYouAffordView
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Promise to pay's "how much can you afford" step: the amount paid now against the arrears picks the next step and its analytics. */
class HowMuchCanYouAffordPresenterTest {

    /**
     * Collects every TrackInteractionV2Dto passed to trackInteractionV2.
     */
    private val interactions = mutableListOf<TrackInteractionV2Dto>()
    /**
     * Logs view calls other than the getters, each with its arguments appended as a list, for
     * example "onOtherAmountSelected[1000, 7, 2, 250]".
     */
    private val screenCalls = mutableListOf<String>()

    /**
     * Unlike the Robolectric tests, this loads the proxy through the test class's class loader.
     * answer is noinline because it is stored in the handler.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val analytics = fake<Analytics> { name, args ->
        if (name == "trackInteractionV2") interactions += args!![0] as TrackInteractionV2Dto; null
    }
    /**
     * The getters supply arrears of 1000, account id 7 and arrear bucket 2.
     */
    private val screen = fake<HowMuchCanYouAffordView> { name, args ->
        when (name) {
            "getArrearAmount" -> BigDecimal("1000")
            "getAccountID" -> 7
            "getArrearBucket" -> 2
            else -> { screenCalls += name + (args?.toList() ?: ""); null }
        }
    }
    /**
     * error(n) throws IllegalStateException carrying the method name, so any use of the model's
     * services shows up as a failure.
     */
    private val presenter = HowMuchCanYouAffordPresenter(
        PromiseToPayAnalytics(analytics),
        PromiseToPayModel(fake<AccountsModel> { n, _ -> error(n) }, fake<TransferManager> { n, _ -> error(n) }, fake<ContentService> { n, _ -> error(n) }),
    ).apply { attachView(screen) }

    /**
     * single() fails unless there is exactly one interaction with exactly one context entry.
     */
    private fun continueDetail() = interactions.single().contextData.values.single()

    @Test
    fun `part of the arrears now tracks the share paid and moves on with that amount`() {
        // 250 of 1000 is 25 percent, tracked with two decimals as "partial-amount-25.00".
        presenter.onNextClicked("250")
        assertEquals("partial-amount-25.00", continueDetail())
        assertEquals(listOf("onOtherAmountSelected[1000, 7, 2, 250]"), screenCalls)
    }

    @Test
    fun `more than the arrears is tracked as exceeding them`() {
        // 1200 is more than the 1000 owed.
        presenter.onNextClicked("1200")
        assertEquals("exceed-amount", continueDetail())
    }

    @Test
    fun `the arrears written with cents count as the full amount`() {
        // The amounts are compared as numbers, so 1000.00 matches 1000 even though the scale
        // differs.
        presenter.onNextClicked("1000.00")
        assertEquals("full-amount", continueDetail())
    }

    @Test
    fun `nothing now goes to the pay-later dialog`() {
        // A zero amount goes to the pay-later step instead of onOtherAmountSelected.
        presenter.onNextClicked("0.00")
        assertEquals("zero-amount", continueDetail())
        assertEquals(listOf("onZeroPayNowSelected"), screenCalls)
    }

    @Test
    fun `no amount asks for one and a malformed one does nothing`() {
        // The empty entry is tracked once. The malformed "12a" adds no interaction and no view
        // call.
        presenter.onNextClicked("")
        assertEquals(listOf("onNoAmountSelected"), screenCalls)
        presenter.onNextClicked("12a")
        assertEquals(1, interactions.size)
        assertEquals(listOf("onNoAmountSelected"), screenCalls)
    }
}
