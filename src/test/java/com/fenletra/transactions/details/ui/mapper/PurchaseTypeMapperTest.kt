/*
 * Checks how PurchaseTypeMapper formats card details and picks the disclaimer for a purchase.
 * model builds a cleared purchase whose card number, card type, transaction type and merchant
 * alias can be varied. A merchant is attached only when an alias is given.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionMerchant
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseTypeMapperTest {

    private val mapper = PurchaseTypeMapper()

    private fun model(
        maskedCardNumber: String? = "XXXX-1234",
        cardType: String? = "VISA",
        type: TransactionType = TransactionType.PURCHASE,
        merchantAlias: String? = null
    ) = TransactionDetailsModel(
        maskedCardNumber = maskedCardNumber, cardType = cardType, id = "t1", canShare = false,
        toAccount = null, fromAccount = null, bpayInfo = null, timestamp = null,
        amount = CurrencyAmount(-12.5), retailCategoryId = null, businessCategoryId = null,
        retailCategory = null, status = TransactionStatus.CLEARED, type = type,
        subtype = TransactionSubType.values().first(), receiptNumber = null, primaryHint = null,
        secondaryHints = null, paymentInfo = null, description = "SHOP", longDescription = null,
        isSalary = false, overdrawTransactionFee = null, categoryCode = null,
        ultimateCreditorIdentification = null, isBusinessCashFlowExcluded = null,
        mandatePartyReference = null,
        merchant = merchantAlias?.let { TransactionMerchant("Shop", it, null, null, null, null) },
        originalAmount = null, cardAcceptorLocator = ""
    )

    @Test
    fun cardInfoShowsCardTypeAndLastDigitsOfMaskedNumber() {
        // The card type VISA is shown as Visa, followed by four bullet characters and the last
        // four digits of XXXX-1234.
        assertEquals("Visa \u2022\u2022\u2022\u2022 1234", mapper.map(model(), null).cardInfo)
        // Without a masked number there is no card info at all, whatever the card type.
        assertNull(mapper.map(model(maskedCardNumber = null), null).cardInfo)
    }

    @Test
    fun unknownCardTypeLeavesOnlyTheMaskedNumber() {
        // The domain mapper turns an UNKNOWN card type into null so that it is not shown.
        assertEquals("\u2022\u2022\u2022\u2022 1234", mapper.map(model(cardType = null), null).cardInfo)
    }

    @Test
    fun disclaimerDependsOnAliasAndIsNeverShownForPurchaseWithCash() {
        // A non-blank alias selects the standard disclaimer string, and a blank alias selects the
        // no-data variant. PURCHASE_AND_CASH gets no disclaimer, even with an alias.
        assertEquals(R.string.transaction_details_disclaimer, mapper.map(model(merchantAlias = "Alias"), null).showLwcDisclaimer)
        assertEquals(R.string.transaction_details_disclaimer_no_lwc_data, mapper.map(model(merchantAlias = " "), null).showLwcDisclaimer)
        assertNull(mapper.map(model(type = TransactionType.PURCHASE_AND_CASH, merchantAlias = "Alias"), null).showLwcDisclaimer)
    }
}
