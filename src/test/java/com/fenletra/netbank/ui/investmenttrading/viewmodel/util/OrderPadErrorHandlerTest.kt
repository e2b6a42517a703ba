/*
 * Checks which error screen the order pad shows: a business error on the trading quote cannot be
 * retried, other quote failures can, and a loading timeout cannot. All of them take their
 * arguments from the generic content entry.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingError
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingVetting
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderPadErrorHandlerTest {

    /**
     * Each entry's title is its name and its description is "<name> text", so the asserted title
     * shows which entry the handler picked.
     */
    private fun error(name: String) = InvestmentTradingError(name, "$name text", null, "ok")

    /**
     * One vetting value fills both vetting slots; no test here reads it.
     */
    private val vetting = InvestmentTradingVetting("v", null, "ok", null)
    private val handler = OrderPadErrorHandler(
        ScreenContentError(
            hardVetting = vetting, softVetting = vetting, generic52 = error("generic"), dynamic = error("dynamic"),
            confirmOrderError = error("confirm"), multipleAccounts = error("multiple"),
            ineligibleToBuySell = error("ineligible"), insufficientBalance = error("insufficient"),
        ),
    )

    @Test
    fun businessErrorOnTheQuoteCannotBeRetried() {
        // TAAS_BUSINESS_ERROR with no server messages is passed to the quote error path.
        val event = handler.getTradingQuoteErrorEvent(ErrorException(ErrorMessageType.TAAS_BUSINESS_ERROR, emptyList()))

        assertTrue(event is OrderPadViewEvent.ShowNonRecoverableErrorScreen)
        // errorArguments is nullable on the non-recoverable event, hence the safe call.
        assertEquals("generic", (event as OrderPadViewEvent.ShowNonRecoverableErrorScreen).errorArguments?.title)
    }

    @Test
    fun otherQuoteFailuresCanBeRetried() {
        // An ErrorException of another type and an exception that is not an ErrorException are
        // both expected to give the recoverable screen with the generic title.
        listOf(ErrorException(ErrorMessageType.GENERIC_ERROR, emptyList()), IllegalStateException()).forEach {
            val event = handler.getTradingQuoteErrorEvent(it)
            assertTrue(event is OrderPadViewEvent.ShowRecoverableErrorScreen)
            assertEquals("generic", (event as OrderPadViewEvent.ShowRecoverableErrorScreen).errorArguments.title)
        }
    }

    @Test
    fun loadingTimeoutCannotBeRetried() {
        // shimmerErrorEvent takes no exception and is expected to return the non-recoverable
        // screen.
        assertTrue(handler.shimmerErrorEvent() is OrderPadViewEvent.ShowNonRecoverableErrorScreen)
    }
}
