/*
 * Tests TransactionShareContentGenerator on models built the way the app builds them: a JSON
 * receipt is parsed with Gson into TransactionReceiptResponse, mapped by the real
 * TransactionDetailsDomainMapper, then handed to the generator. Each case checks two things: which
 * string template resource the generator picks, and the ordered list of values that fill it. The
 * last test shows that a biller with too little data, or a transaction type that is not shareable,
 * gives no content at all (null).
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.business.flag.EnrichedTransactionsMerchantLogoFlag
import com.fenletra.transactions.details.business.mapper.TransactionDetailsDomainMapper
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse
import com.fenletra.transactions.details.ui.R
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TransactionShareContentGeneratorTest {

    /**
     * Flag stub that reports false from both the direct read and the flow read, so the mapper
     * always sees the merchant-logo flag as off.
     */
    private object NoLogos : EnrichedTransactionsMerchantLogoFlag {
        override fun variation() = false
        override suspend fun variationFlow(): Flow<Boolean> = flowOf(false)
    }

    /**
     * Category stub in which every list or map lookup is empty and the nullable lookup is null,
     * while the non-null by-name lookup throws, so a mapping that needed it would fail the test
     * instead of quietly getting a category.
     */
    private object NoCategories : TransactionCategoriesManager {
        override suspend fun getAllTransactionCategories(): List<Category> = emptyList()
        override suspend fun getAllTransactionCategoriesByNameIdentifier(): Map<String, Category> = emptyMap()
        override suspend fun getTransactionCategoryByName(categoryName: String): Category = error("not used")
        override suspend fun getTransactionCategoryByNameIdentifier(categoryName: String): Category? = null
        override suspend fun getTransactionCategoriesByNameIdentifier(categoryNames: List<String>): Map<String, Category> = emptyMap()
    }

    /**
     * One generator serves every case; generate returns null when nothing can be shared, so the
     * tests use !! on the cases that must produce content.
     */
    private val generator = TransactionShareContentGenerator()

    /** A received transaction, mapped by the app's own domain mapper. */
    private fun model(type: String, subtype: String, extra: String): TransactionDetailsModel = runBlocking {
        // Blocks on the suspend mapper. The JSON fixes the receipt number N123 and the amount 42.5
        // AUD for every case, and the caller's extra members are spliced in after a comma, so
        // extra must be one or more JSON members with no leading or trailing comma.
        TransactionDetailsDomainMapper(NoCategories, NoLogos).mapToTransactionDetailsModel(
            Gson().fromJson(
                """{"id":"t1","canShare":true,"maskedCardNumber":"","description":"Paid","type":"$type","subtype":"$subtype",
                "receiptNumber":"N123","timestamp":"2024-03-05T14:07:00","money":{"amount":42.5,"currency":"AUD"},$extra}""",
                TransactionReceiptResponse::class.java
            )
        )
    }

    @Test
    fun anAccountPaymentIsSharedWithAMaskedAccountNumber() {
        val content = generator.generate(
            model("payment", "debit_pay_to_ofi_acc", """"toAccount":{"name":"Jo","number":"06200012345678","description":"Rent"}""")
        )!!

        assertEquals(R.string.transaction_details_share_payment_template, content.contentTemplateRes)
        // The first five values are the amount, the receipt number, the payee name, the masked
        // account number and the description. For example, 42.5 is shown as $42.50, and the
        // 14-digit number keeps its first seven and last three digits around five asterisks.
        assertEquals(listOf("$42.50", "N123", "Jo", "0620001 *****678", "Rent"), content.content.take(5))
        // The sixth value is the formatted timestamp, compared in lowercase so the test does not
        // depend on how the formatter capitalises the month and the day-period marker.
        assertEquals("05 mar 2024 2:07 pm", content.content[5]!!.lowercase())
        val shortNumber = generator.generate(
            model("payment", "debit_pay_to_cba_acc", """"toAccount":{"name":"Jo","number":"123456789"}""")
        )!!
        // With a nine-digit number only four leading digits stay visible, while the same five
        // asterisks and the last three digits follow.
        assertEquals("1234 *****789", shortNumber.content[3])
    }

    @Test
    fun aPayIdTransferWithoutAPayIdIsSharedAsAnAccountPayment() {
        // A payId made only of whitespace counts as absent, so this transfer falls back to the
        // plain account-payment template.
        val toAccount = generator.generate(
            model("payment", "npp_debit_transfer", """"toAccount":{"name":"Jo","number":"06200012345678"},"aliasIdentifierDetails":{"payId":" "}""")
        )!!
        val toPayId = generator.generate(
            model(
                "payment", "npp_debit_transfer",
                """"toAccount":{"name":"Jo","number":"06200012345678"},"longDescription":"Dinner",
                "aliasIdentifierDetails":{"payId":"jo@mail.com","payIdName":"Jo C","payIdType":"Email"}"""
            )
        )!!

        assertEquals(R.string.transaction_details_share_payment_template, toAccount.contentTemplateRes)
        assertEquals(R.string.transaction_details_share_payid_payment_template, toPayId.contentTemplateRes)
        // Skipping index 0, the amount, the payId template takes the receipt number, then
        // payIdName, payIdType and payId, and finally longDescription in place of an account
        // description.
        assertEquals(listOf("N123", "Jo C", "Email", "jo@mail.com", "Dinner"), toPayId.content.subList(1, 6))
    }

    @Test
    fun aBillPaymentShowsTheNicknameAndTheLastDigitsOfTheBillerCode() {
        val content = generator.generate(
            model("bill_payment", "other", """"toBiller":{"code":"123456","crn":"998877","name":"Power Co","nickname":"Power"}""")
        )!!

        assertEquals(R.string.transaction_details_share_bpay_template, content.contentTemplateRes)
        // The shown biller name is the nickname, the six-digit code keeps only its last three
        // digits behind seven asterisks, and the fourth value is null when nothing fills it.
        assertEquals(listOf("N123", "Power", "*******456", null), content.content.subList(1, 5))
        val noNickname = generator.generate(
            model("bill_payment", "other", """"toBiller":{"code":"123456","crn":"998877","name":"Power Co","nickname":" "}""")
        )!!
        // A blank nickname falls back to the biller's full name.
        assertEquals("Power Co", noNickname.content[2])
        // A biller carrying only a code yields no share content at all.
        assertNull(generator.generate(model("bill_payment", "other", """"toBiller":{"code":"123456"}""")))
        // A purchase gives null even though it has a complete toAccount, so shareability depends
        // on the transaction type and not only on the data present.
        assertNull(generator.generate(model("purchase", "other", """"toAccount":{"name":"Jo","number":"06200012345678"}""")))
    }
}
