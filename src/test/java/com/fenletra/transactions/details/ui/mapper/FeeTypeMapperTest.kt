/*
 * Checks how FeeTypeMapper builds the fee explanation and external link for an overdraw fee.
 * details and fee assemble OverdrawDetails and an OverdrawnTransactionFee with a fixed more-info
 * link. model places the fee into a FEE transaction of a chosen subtype. The cases show that the
 * long explanation needs both the LONG message type and details, and that the UNKNOWN subtype gets
 * no fee content.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.transactions.details.business.model.OverdrawDetails
import com.fenletra.transactions.details.business.model.OverdrawMessageType
import com.fenletra.transactions.details.business.model.OverdrawMoreInfo
import com.fenletra.transactions.details.business.model.OverdrawnTransactionFee
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.ui.model.FeeExplanation
import com.fenletra.transactions.details.ui.model.FeeExternalLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDateTime

class FeeTypeMapperTest {

    private val mapper = FeeTypeMapper()

    private fun details(timestamp: LocalDateTime?) = OverdrawDetails(
        timestamp = timestamp, fallbackTimestamp = "recently",
        guiltyTransaction = "Coffee", balance = "-$3.00", amount = "$4.50"
    )

    private fun fee(type: OverdrawMessageType, details: OverdrawDetails?) = OverdrawnTransactionFee(
        details = null, moreInfo = OverdrawMoreInfo(link = "https://fees", title = "About fees"),
        overdrawDetails = details, messageType = type
    )

    /**
     * The model is built from positional arguments, so their order must track the
     * TransactionDetailsModel constructor. The subtype and fee are the only values that vary.
     */
    private fun model(subtype: TransactionSubType, fee: OverdrawnTransactionFee?) = TransactionDetailsModel(
        null, null, "id-1", false, null, null, null, null, CurrencyAmount(-10.0), null, null, null,
        TransactionStatus.CLEARED, TransactionType.FEE, subtype, null, null, null, null, "Overdrawn fee",
        null, false, fee, null, null, null, null, null, null, "loc"
    )

    @Test
    fun longOverdrawFeeExplainsWithShortDateAndLink() {
        val state = mapper.map(
            model(TransactionSubType.OVERDRAW_FEE, fee(OverdrawMessageType.LONG, details(LocalDateTime.of(2024, 3, 5, 9, 0)))),
            null
        )
        // 5 March 2024 at 09:00 is shown as "05 Mar". The balance, guilty transaction and amount
        // pass through as already-formatted strings, and the more-info title becomes the link
        // label.
        assertEquals(FeeExplanation.LongExplanation("05 Mar", "-$3.00", "Coffee", "$4.50"), state.feeExplanation)
        assertEquals(FeeExternalLink(label = "About fees", url = "https://fees"), state.feeExternalLink)
    }

    @Test
    fun longFeeWithoutTimestampShowsTheServersFallback() {
        val state = mapper.map(model(TransactionSubType.OVERDRAW_FEE, fee(OverdrawMessageType.LONG, details(null))), null)
        // A null timestamp falls back to the server's text, "recently".
        assertEquals("recently", (state.feeExplanation as FeeExplanation.LongExplanation).timestamp)
    }

    @Test
    fun longTypeWithoutDetailsFallsBackToShort() {
        val state = mapper.map(model(TransactionSubType.OVERDRAW_FEE, fee(OverdrawMessageType.LONG, null)), null)
        // A LONG message type without details yields ShortExplanation instead.
        assertEquals(FeeExplanation.ShortExplanation, state.feeExplanation)
    }

    @Test
    fun otherFeeSubtypesGetNoFeeDetails() {
        val state = mapper.map(model(TransactionSubType.UNKNOWN, fee(OverdrawMessageType.LONG, details(null))), null)
        // The UNKNOWN subtype gets neither an explanation nor a link, even though a fee is
        // attached.
        assertNull(state.feeExplanation)
        assertNull(state.feeExternalLink)
    }
}
