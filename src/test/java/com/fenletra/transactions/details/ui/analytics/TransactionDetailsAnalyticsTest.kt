/*
 * Checks what TransactionDetailsAnalytics sends to Analytics for a CTA click, an error page load
 * and a normal page load. A reflective proxy records every trackPageV2 and trackInteractionV2
 * payload into two lists. Each test can then assert which kind of event was sent and inspect its
 * fields.
 */
package com.fenletra.transactions.details.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionDetailsAnalyticsTest {

    private val pages = mutableListOf<TrackPageV2Dto>()
    private val interactions = mutableListOf<TrackInteractionV2Dto>()

    private val recordingAnalytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader,
        arrayOf(Analytics::class.java),
    ) { _, method, args ->
        when (method.name) {
            "trackPageV2" -> pages += args[0] as TrackPageV2Dto
            "trackInteractionV2" -> interactions += args[0] as TrackInteractionV2Dto
        }
        // Other Analytics methods are ignored, and every call returns null.
        null
    } as Analytics

    private val analytics = TransactionDetailsAnalytics(recordingAnalytics)

    @Test
    fun primaryCtaClickIsTaggedOnTheDetailsPageWithHyphenatedTitleAndSalesCode() {
        analytics.trackPrimaryCtaClick(salesProductCode = "ABC", title = "Need Help?")

        assertEquals(0, pages.size)
        val dto = interactions.single()
        assertEquals("accounts-view", dto.section)
        assertEquals("transaction-details", dto.page)
        assertEquals("account-details", dto.subSection)
        // The title "Need Help?" is lower-cased, its space becomes a hyphen and the question mark
        // is dropped.
        assertEquals("need-help", dto.interaction)
        // productId puts the fixed ;FE052 first, then appends ;ABC from the sales code after a
        // comma.
        assertEquals(";FE052,;ABC", dto.productId)
        assertEquals(null, dto.milestone)
    }

    @Test
    fun errorPageLoadIsTaggedAsBackendErrorWithBareProductIdWhenSalesCodeIsBlank() {
        analytics.tagErrorPageLoad(salesProductCode = "  ")

        assertEquals(0, interactions.size)
        val dto = pages.single()
        assertEquals("transaction-details", dto.page)
        assertEquals("account-details", dto.subSection)
        assertEquals("error-occurred", dto.milestone)
        // A blank sales code adds nothing, which leaves only ;FE052.
        assertEquals(";FE052", dto.productId)
        assertEquals(
            mapOf(
                ContextDataKey("errortype") to "backend-error",
                ContextDataKey("errormessage") to "somethings-gone-wrong",
            ),
            dto.contextData,
        )
    }

    @Test
    fun pageLoadCarriesTheLowercasedTransactionTypeAsPageDetail() {
        analytics.tagPageLoad(transactionType = "PURCHASE", salesProductCode = "X1")

        val dto = pages.single()
        assertEquals(";FE052,;X1", dto.productId)
        // PURCHASE is lower-cased into the pagedetail context entry.
        assertEquals(mapOf(ContextDataKey("pagedetail") to "purchase"), dto.contextData)
    }
}
