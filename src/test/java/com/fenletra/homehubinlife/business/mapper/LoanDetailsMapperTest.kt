/*
 * Checks that LoanDetailsMapper puts loans without a fixed-rate expiry before those with one, and
 * that each loan's current repayment and repayment type come from its interest-only and
 * direct-debit flags. The loan helper gives the minimum and direct-debit repayments different
 * amounts and frequencies. That lets the assertions tell which of the two was chosen.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.homehubinlife.business.model.Frequency
import com.fenletra.homehubinlife.business.model.RepaymentType
import com.fenletra.homehubinlife.data.dto.Account
import com.fenletra.homehubinlife.data.dto.HomeLoan
import com.fenletra.homehubinlife.data.dto.LoanDetailsResponse
import com.fenletra.homehubinlife.data.dto.Repayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LoanDetailsMapperTest {

    /**
     * Only the product code, expiry date and the two flags vary. The account number and hash embed
     * the code so loans stay distinct. The minimum repayment is always 1200 Monthly and the
     * direct-debit one 700 Fortnightly.
     */
    private fun loan(code: String, fixedRateExpiry: String?, isInterestOnly: Boolean?, isDirectDebit: Boolean?) =
        HomeLoan(
            productCode = code,
            fixedRateExpiryDate = fixedRateExpiry,
            account = Account("062000", "1234$code", "hash$code", code, null),
            balance = CurrencyAmount(250000.0),
            minimumRepayment = Repayment(CurrencyAmount(1200.0), "Monthly"),
            directDebitRepayment = Repayment(CurrencyAmount(700.0), "Fortnightly"),
            interestRate = "6.1",
            productName = null,
            repaymentType = "Principal and interest",
            interestOnlyEndDate = null,
            nextRepaymentDate = null,
            isInterestOnly = isInterestOnly,
            isDirectDebit = isDirectDebit,
            isPaperStatement = null,
            loanTerm = null,
            assets = null,
            directDebitAccount = null,
        )

    @Test
    fun loansWithoutFixedRateExpiryComeFirstAndRepaymentFollowsDirectDebit() {
        val response = LoanDetailsResponse(
            totalLoanBalance = CurrencyAmount(500000.0),
            totalMinimumRepayment = null,
            loans = listOf(
                loan("FIXED", "2030-03-15", isInterestOnly = true, isDirectDebit = false),
                loan("VARIABLE", null, isInterestOnly = false, isDirectDebit = true),
                loan("UNKNOWN", null, isInterestOnly = null, isDirectDebit = null),
            ),
        )

        val loans = requireNotNull(LoanDetailsMapper().mapLoanDetails(response).loans)

        // VARIABLE and UNKNOWN keep their input order. FIXED, the only loan with an expiry date,
        // moves to the end although it was listed first.
        assertEquals(listOf("VARIABLE", "UNKNOWN", "FIXED"), loans.map { it.productCode })

        val variable = loans[0]
        // assertSame, not assertEquals: because isDirectDebit is true, the current repayment must
        // be the very object mapped as the direct-debit repayment.
        assertSame(variable.directDebitRepayment, variable.currentRepayment)
        assertEquals(Frequency.FORTNIGHTLY, variable.currentRepayment?.frequency)
        assertEquals(RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT, variable.repaymentType)
        assertEquals("Principal and interest", variable.repaymentTypeText)
        assertEquals("", variable.account.formattedBSB)

        val unknown = loans[1]
        // With both flags null, no repayment is picked and no repayment type is derived.
        assertNull(unknown.currentRepayment)
        assertNull(unknown.repaymentType)

        val fixed = loans[2]
        // isDirectDebit false picks the minimum repayment (1200, Monthly), and isInterestOnly true
        // gives the interest-only variant.
        assertSame(fixed.minRepayment, fixed.currentRepayment)
        assertEquals(Frequency.MONTHLY, fixed.currentRepayment?.frequency)
        assertEquals(RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT, fixed.repaymentType)
        // The ISO date 2030-03-15 comes out as day, short month name and year.
        assertEquals("15 Mar 2030", fixed.fixedRateExpiryDate)
    }
}
