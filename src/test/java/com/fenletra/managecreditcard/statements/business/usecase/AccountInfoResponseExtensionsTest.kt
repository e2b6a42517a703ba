/*
 * Tests the extension mappers that turn the awards hub account info DTO into the statements model.
 * toCreditCardAccountInformation maps the response's account, and it uses toRemainingToPay for the
 * remaining-to-pay block, which turns day strings into Dates. dto() gives every amount a distinct
 * value, so two swapped fields would change the expected list. A missing amount, a date in another
 * form, or a missing account list makes the mapping throw IllegalStateException.
 */
package com.fenletra.managecreditcard.statements.business.usecase

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfo
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.RemainingToPay as RemainingToPayDto
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccountInfoResponseExtensionsTest {

    /**
     * Every amount is distinct, so the check below catches any field mapped into another field's
     * place.
     */
    private fun dto(
        paymentDueDate: String? = "2024-04-25",
        pastDueReducingAmount: Double? = 40.0,
    ) = RemainingToPayDto(
        lastStatementDate = "2024-03-31",
        paymentDueDate = paymentDueDate,
        totalOwingAmount = 1600.0,
        minimumDueAmount = 70.0,
        totalOwingReducingAmount = 1500.0,
        minimumDueReducingAmount = 60.0,
        pastDueAmount = 45.0,
        pastDueReducingAmount = pastDueReducingAmount,
        nextStatementDate = null,
        spendSinceLastStatement = 250.0,
    )

    /**
     * Formats a Date back into a day string, or returns null for a null Date. The asserts expect
     * the same strings that went in, so parsed dates must round-trip.
     */
    private fun Date?.day() = this?.let { DateFormatter.MYSPEND_CATEGORY_SUMMARY_QUERY.format(it) }

    private fun response(remaining: RemainingToPayDto?) =
        AccountInfoResponse(listOf(AccountInfo("062000-12345678", null, remaining)))

    @Test
    fun firstAccountKeepsEveryAmountAndDateInItsOwnPlace() {
        val info = response(dto()).toCreditCardAccountInformation()
        assertEquals("062000-12345678", info.accountNumber)
        // A null loyalty value passes through as null.
        assertNull(info.loyaltyValue)
        val remaining: RemainingToPay = info.remainingToPay!!
        assertEquals(
            listOf(1600.0, 70.0, 1500.0, 60.0, 45.0, 40.0, 250.0),
            with(remaining) {
                listOf(
                    totalOwingAmount, minimumDueAmount, totalOwingReducingAmount, minimumDueReducingAmount,
                    pastDueAmount, pastDueReducingAmount, spendSinceLastStatement
                )
            }
        )
        assertEquals("2024-03-31", remaining.lastStatementDate.day())
        assertEquals("2024-04-25", remaining.paymentDueDate.day())
        // A null date string stays null instead of failing.
        assertNull(remaining.nextStatementDate)
    }

    @Test
    fun noRemainingToPayIsNoSummaryButAMissingAmountOrBadDateFails() {
        // With no remaining-to-pay block, the mapping yields a null summary rather than failing.
        assertNull(response(null).toCreditCardAccountInformation().remainingToPay)
        // A null reducing overdue amount and a day-first date string each make toRemainingToPay
        // throw. The class comparison requires IllegalStateException itself, not a subclass.
        listOf(dto(pastDueReducingAmount = null), dto(paymentDueDate = "25/04/2024")).forEach {
            val failure = runCatching { it.toRemainingToPay() }.exceptionOrNull()
            assertEquals(IllegalStateException::class.java, failure?.javaClass)
        }
        // A null account list also throws IllegalStateException.
        val noAccounts = runCatching { AccountInfoResponse(null).toCreditCardAccountInformation() }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, noAccounts?.javaClass)
    }
}
