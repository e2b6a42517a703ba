/*
 * Checks how TransactionDetailsDomainMapper turns a Gson-decoded TransactionReceiptResponse into
 * the domain details model. receipt appends extra JSON fields to a base receipt with id t1, a
 * masked card number and an AUD amount of -42.5. map runs the mapper with a recording categories
 * manager and a fixed merchant-logo flag. The tests cover the full mapping, how incomplete fields
 * drop optional parts, the description fallbacks in setDescIfNeeded, and the formatting of
 * overdrawn fees.
 */
package com.fenletra.transactions.details.business.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.business.flag.EnrichedTransactionsMerchantLogoFlag
import com.fenletra.transactions.details.business.model.AccountInfo
import com.fenletra.transactions.details.business.model.BPayInfo
import com.fenletra.transactions.details.business.model.MerchantLogo
import com.fenletra.transactions.details.business.model.MerchantWebsite
import com.fenletra.transactions.details.business.model.OverdrawMessageType
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TransactionDetailsDomainMapperTest {

    /**
     * Answers the merchant-logo flag with a fixed value, both directly and as a one-item flow.
     */
    private class LogoFlag(private val on: Boolean) : EnrichedTransactionsMerchantLogoFlag {
        override fun variation() = on
        override suspend fun variationFlow(): Flow<Boolean> = flowOf(on)
    }

    /**
     * Records each name passed to getTransactionCategoryByNameIdentifier and finds nothing. The
     * other lookups return empty results, or throw if called.
     */
    private class Categories : TransactionCategoriesManager {
        val asked = mutableListOf<String>()
        override suspend fun getAllTransactionCategories(): List<Category> = emptyList()
        override suspend fun getAllTransactionCategoriesByNameIdentifier(): Map<String, Category> = emptyMap()
        override suspend fun getTransactionCategoryByName(categoryName: String): Category = error("not used")
        override suspend fun getTransactionCategoryByNameIdentifier(categoryName: String): Category? {
            asked += categoryName
            return null
        }
        override suspend fun getTransactionCategoriesByNameIdentifier(categoryNames: List<String>): Map<String, Category> = emptyMap()
    }

    private fun receipt(extra: String) = Gson().fromJson(
        """{"id":"t1","canShare":true,"maskedCardNumber":"xx1234","money":{"amount":-42.5,"currency":"AUD"},$extra}""",
        TransactionReceiptResponse::class.java
    )

    private fun map(response: TransactionReceiptResponse, logos: Boolean = true, categories: Categories = Categories()) =
        runBlocking { TransactionDetailsDomainMapper(categories, LogoFlag(logos)).mapToTransactionDetailsModel(response) }

    @Test
    fun aReceiptBecomesTheDetailsOfTheTransaction() {
        val categories = Categories()
        val model = map(
            receipt(
                """"description":"Coffee","status":"Cleared","cardType":"unknown","timestamp":"2024-03-05T10:15:30",
                "category":"eating-out","money":{"amount":-42.5,"currency":"XYZ"},"originalAmount":{"amount":-30.0,"currency":"usd"},
                "toAccount":{"name":"Jo","number":"12345678","bankName":"Bank"},"fromAccount":{"name":"Me"},
                "toBiller":{"code":"1234","crn":"99887766","name":"Power Co"},
                "aliasIdentifierDetails":{"payId":"jo@mail.com","overlayService":"x2p1","e2eId":"E2E","senderName":"Jo"},
                "merchant":{"name":"Cafe","website":"https://cafe.example","displayWebsite":" ","logoUrl":"logo.png"}"""
            ),
            categories = categories
        )

        assertEquals("Coffee", model.description)
        assertEquals(TransactionStatus.CLEARED, model.status)
        // The card type "unknown" is dropped to null, while the status text "Cleared" maps to
        // CLEARED.
        assertNull(model.cardType)
        // An ISO local date-time string parses. In the next test, 05/03/2024 gives null instead.
        assertEquals(2024, model.timestamp?.year)
        // The amount stays -42.5 AUD, although the extra JSON repeats money with currency XYZ.
        assertEquals(CurrencyAmount(-42.5, Currency.AUD), model.amount)
        // Lower-case "usd" still resolves to Currency.USD. An unknown code such as ZZZ, in the
        // next test, drops originalAmount altogether.
        assertEquals(CurrencyAmount(-30.0, Currency.USD), model.originalAmount)
        assertEquals(AccountInfo("Jo", "12345678", null, "Bank"), model.toAccount)
        // A fromAccount that carries only a name is dropped to null.
        assertNull(model.fromAccount)
        // BPayInfo takes the biller name, code and crn. With only a code, as in the next test, no
        // BPayInfo is built.
        assertEquals(BPayInfo("Power Co", null, "1234", "99887766", null), model.bpayInfo)
        // overlayService x2p1 marks the payment as Osko, and e2eId becomes its reference. x1 in
        // the next test gives false.
        assertTrue(model.paymentInfo!!.isOskoPayment)
        assertEquals("E2E", model.paymentInfo!!.reference)
        // A blank displayWebsite falls back to website, and a missing logoDarkUrl falls back to
        // logoUrl.
        assertEquals(MerchantWebsite("https://cafe.example", "https://cafe.example"), model.merchant!!.website)
        assertEquals(MerchantLogo("logo.png", "logo.png"), model.merchant!!.logo)
        // The category is looked up exactly once, by its name identifier.
        assertEquals(listOf("eating-out"), categories.asked)
        // A missing cardAcceptorLocator maps to an empty string, not null.
        assertEquals("", model.cardAcceptorLocator)
    }

    @Test
    fun optionalPartsAreLeftOutWhenTheirFieldsAreMissing() {
        val model = map(
            receipt(
                """"description":"Coffee","maskedCardNumber":" ","cardType":"Visa","timestamp":"05/03/2024",
                "originalAmount":{"amount":-30.0,"currency":"ZZZ"},"toBiller":{"code":"1234"},
                "aliasIdentifierDetails":{"overlayService":"x1"},"merchant":{"logoUrl":"logo.png"}"""
            )
        )

        // A blank masked card number becomes null.
        assertNull(model.maskedCardNumber)
        assertEquals("Visa", model.cardType)
        assertNull(model.timestamp)
        assertNull(model.originalAmount)
        assertNull(model.bpayInfo)
        assertEquals(false, model.paymentInfo!!.isOskoPayment)
        // A merchant with a logo but no name is dropped entirely.
        assertNull(model.merchant)
        assertNull(model.retailCategory)
        // With the logo flag off the logo is null even when URLs are present. With the flag on,
        // both the light and dark URLs are kept.
        val noLogo = map(receipt(""""description":"Cafe","merchant":{"name":"Cafe","logoUrl":"l.png","logoDarkUrl":"d.png"}"""), logos = false)
        assertNull(noLogo.merchant!!.logo)
        val withLogo = map(receipt(""""description":"Cafe","merchant":{"name":"Cafe","logoUrl":"l.png","logoDarkUrl":"d.png"}"""))
        assertEquals(MerchantLogo("l.png", "d.png"), withLogo.merchant!!.logo)
    }

    @Test
    fun aMissingDescriptionIsGivenByTheStatusAndTheSignOfTheAmount() {
        val mapper = TransactionDetailsDomainMapper(Categories(), LogoFlag(true))

        // With no description, a pending status gives "Debit pending" for the base negative
        // amount. Status matching ignores case.
        assertEquals("Debit pending", mapper.setDescIfNeeded(receipt(""""status":"PENDING"""")).description)
        // A blank description counts as missing, and a positive amount gives "Credit pending".
        assertEquals(
            "Credit pending",
            mapper.setDescIfNeeded(receipt(""""status":"pending","description":" ","money":{"amount":12.0,"currency":"AUD"}""")).description
        )
        // A status that is not pending and has no description gets the generic text.
        assertEquals("No descriptions available", mapper.setDescIfNeeded(receipt(""""status":"cleared"""")).description)
        // A description that is present is kept as it is.
        assertEquals("Refund", mapper.setDescIfNeeded(receipt(""""status":"pending","description":"Refund"""")).description)
    }

    @Test
    fun anOverdrawnFeeCarriesTheFormattedBalanceAndAmount() {
        // overdrawMessageType LongMessage maps to LONG. Other text, such as Other below, maps to
        // SHORT.
        val model = map(
            receipt(
                """"description":"Fee","overdrawTransactionFee":{"feeDetails":"Overdrawn","overdrawMessageType":"LongMessage",
                "moreInfo":{"link":"https://x","title":"More"},
                "overdrawTransactionFeeDetail":{"transactionTimestamp":"not a time","guiltyTransaction":"Rent",
                "closingAvailableBalance":{"amount":-1234.5,"currency":"AUD"},"overdrawAmount":{"amount":15.0,"currency":"AUD"}}}"""
            )
        )

        val fee = model.overdrawTransactionFee!!
        assertEquals(OverdrawMessageType.LONG, fee.messageType)
        assertEquals("More", fee.moreInfo!!.title)
        val details = fee.overdrawDetails!!
        // An unparseable transactionTimestamp gives a null timestamp, and the raw text is kept as
        // fallbackTimestamp.
        assertNull(details.timestamp)
        assertEquals("not a time", details.fallbackTimestamp)
        // Amounts are formatted as dollars with thousands separators, two decimals and the sign
        // before the $. For example, -1234.5 becomes -$1,234.50 and 15.0 becomes $15.00.
        assertEquals("-$1,234.50", details.balance)
        assertEquals("$15.00", details.amount)
        val short = map(receipt(""""description":"Fee","overdrawTransactionFee":{"feeDetails":"x","overdrawMessageType":"Other"}"""))
        assertEquals(OverdrawMessageType.SHORT, short.overdrawTransactionFee!!.messageType)
        // Without overdrawTransactionFeeDetail, overdrawDetails is null.
        assertNull(short.overdrawTransactionFee!!.overdrawDetails)
    }
}
