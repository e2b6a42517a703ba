/*
 * Checks how ReviewOrderErrorHandler turns failures into error page arguments. Business errors use
 * the dynamic entry with the server's messages, other ErrorExceptions use the generic entry, any
 * other exception while placing an order uses the confirm entry and leads to the order history,
 * and everyday mapped errors use their own title and description.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingError
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingVetting
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorPageData
import com.fenletra.netbank.ui.investmenttrading.model.error.PrimaryActionNavigationType
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewOrderErrorHandlerTest {

    /**
     * Every field is tagged with the entry name ("<name> contact", "<name> ok"), so the asserted
     * values show which entry each field came from; a null description can be passed in.
     */
    private fun error(name: String, description: String? = "$name text") =
        InvestmentTradingError(name, description, "$name contact", "$name ok")

    private val vetting = InvestmentTradingVetting("v", null, "ok", null)
    /**
     * dynamic has a null description, so its messages have to come from the server or from a
     * mapping.
     */
    private val content = ScreenContentError(
        hardVetting = vetting, softVetting = vetting, generic52 = error("generic"), dynamic = error("dynamic", null),
        confirmOrderError = error("confirm"), multipleAccounts = error("multiple"),
        ineligibleToBuySell = error("ineligible"), insufficientBalance = error("insufficient"),
    )
    private val handler = ReviewOrderErrorHandler(content)

    @Test
    fun businessErrorShowsTheDynamicErrorWithTheServerMessages() {
        // The first item of each pair is an optional heading and the second is the message text.
        val messages = listOf<Pair<String?, String>>("Limit" to "Order exceeds your daily limit")

        val args = handler.getPlaceOrderErrorArgument(
            ErrorException(ErrorMessageType.TAAS_BUSINESS_ERROR, messages), "hash", ErrorPage.GENERIC_ERROR, ProductFlow.DOMESTIC,
        )

        // The dynamic title is used, the server messages pass through unchanged, and the primary
        // action leaves the flow.
        assertEquals("dynamic", args.title)
        assertEquals(messages, args.messageList)
        assertEquals(PrimaryActionNavigationType.ExitFlow, args.primaryAction)
    }

    @Test
    fun otherErrorExceptionsShowTheGenericError() {
        val args = handler.getPlaceOrderErrorArgument(
            ErrorException(ErrorMessageType.GENERIC_ERROR, listOf(null to "ignored")), "hash", ErrorPage.GENERIC_ERROR, ProductFlow.POCKET,
        )

        assertEquals("generic", args.title)
        assertEquals(listOf<Pair<String?, String>>(null to "generic text"), args.messageList)
        // The initialization error is expected to equal these generic arguments.
        assertEquals(args, handler.getInitializationErrorEvent())
    }

    @Test
    fun unknownFailureWhilePlacingLeadsToTheOrderHistoryOfThatAccount() {
        // A non-ErrorException while placing the order falls to the confirm entry.
        val args = handler.getPlaceOrderErrorArgument(RuntimeException("timeout"), "hash-1", ErrorPage.APP_ERROR, ProductFlow.EVERYDAY)

        assertEquals("confirm", args.title)
        // The primary action opens the order history for the given account hash, with the page and
        // flow carried in ErrorPageData.
        assertEquals(
            PrimaryActionNavigationType.NavigateToOrderHistory("hash-1", ErrorPageData(ErrorPage.APP_ERROR, ProductFlow.EVERYDAY)),
            args.primaryAction,
        )
    }

    @Test
    fun everydayMappedErrorTakesItsTitleAndDescriptionFromTheMapping() {
        // The first item of the mapping becomes the title and the second becomes a message without
        // a heading; the contact still comes from the dynamic entry.
        val mapped = handler.getEverydayMappedErrorArgument("Can't invest" to "Market is closed")

        assertEquals("Can't invest", mapped.title)
        assertEquals(listOf<Pair<String?, String>>(null to "Market is closed"), mapped.messageList)
        assertEquals("dynamic contact", mapped.contact)
        // With no mapping, the generic entry is used.
        assertEquals("generic", handler.getEverydayMappedErrorArgument(null).title)
    }
}
