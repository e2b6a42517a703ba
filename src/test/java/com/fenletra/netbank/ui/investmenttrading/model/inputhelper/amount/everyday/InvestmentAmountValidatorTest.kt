/*
 * Checks the order in which the everyday investment amount validator tests a value against a $500
 * balance: blank first, then the $2 minimum, then a fixed maximum, then the balance. Each failure
 * returns either a DynamicError holding content text or an Error holding a string resource.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday

import com.fenletra.netbank.business.investmenttrading.dto.content.RecurringInvestmentConfirmation
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentRecurringInvestmentConfirmation
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValueValidation
import org.junit.Assert.assertEquals
import org.junit.Test

class InvestmentAmountValidatorTest {

    /**
     * Only the empty, minimum and insufficient-fund messages appear in the expected results; the
     * other fields fill the constructor, and distinct short strings make it clear which message
     * was chosen.
     */
    private val content = ScreenContentOrderPad(
        reviewButtonTitle = "Review", maximumInvestmentMessage = "max",
        insufficientFundMessage = "insufficient", approximateInstrumentValue = "approx",
        emptyInvestmentAmountInputMessage = "empty", minimumInvestmentMessage = "minimum",
        title = "t", secondTitle = "t2", availableBalanceMessage = "avail", inputTextFieldLabel = "label",
        recurringInvestment = ScreenContentRecurringInvestmentConfirmation(
            null, RecurringInvestmentConfirmation("a", "b", "c", "d"), null
        ),
        disclosureInfo = null, amountInput = "amount", unitInput = "unit",
        inputLimitTextFieldLabel = null, inputLimitErrorMessage = null, inputLimitHelperMessage = null,
    )

    /**
     * A balance of 500.0 sets the insufficient-funds cutoff used in the last test.
     */
    private val validator = InvestmentAmountValidator(accountBalance = 500.0, content = content)

    @Test
    fun blankInputAsksForAnAmountRatherThanSayingItIsTooSmall() {
        // Whitespace-only input counts as blank, so it gets the "empty" message and not the
        // "minimum" one.
        assertEquals(CustomValueValidation.DynamicError("empty"), validator.validate("  "))
    }

    @Test
    fun amountUnderTwoDollarsGivesTheMinimumMessageButTwoItselfPasses() {
        // The $2 minimum is inclusive: 1.99 fails and 2 passes.
        assertEquals(CustomValueValidation.DynamicError("minimum"), validator.validate("1.99"))
        assertEquals(CustomValueValidation.Success, validator.validate("2"))
    }

    @Test
    fun amountOverTheCeilingGivesTheFixedErrorEvenWhenTheBalanceIsAlsoShort() {
        // 100000000 is over both the fixed ceiling and the $500 balance; the ceiling check wins
        // and returns a resource-based Error, not the content's "max" text.
        assertEquals(
            CustomValueValidation.Error(R.string.order_pad_everyday_input_error_max_investment),
            validator.validate("100000000"),
        )
    }

    @Test
    fun amountAboveTheBalanceGivesTheInsufficientFundsMessage() {
        // An amount equal to the balance passes, and one cent more fails.
        assertEquals(CustomValueValidation.DynamicError("insufficient"), validator.validate("500.01"))
        assertEquals(CustomValueValidation.Success, validator.validate("500"))
    }
}
