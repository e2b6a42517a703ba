/*
 * Checks the withdrawal amount validator that TextInputHelperWithdrawAmount exposes, with a 250.0
 * holding as the upper limit. It covers blank input, zero or unreadable input, and amounts up to
 * and just past the holding.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday

import com.fenletra.netbank.business.investmenttrading.dto.content.RecurringInvestmentConfirmation
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentRecurringInvestmentConfirmation
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.CustomValueValidation
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueValidatorWithdrawAmountTest {

    /**
     * Only the empty, minimum and insufficient-fund messages are expected in the results; the
     * remaining fields only satisfy the constructor.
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
     * The test takes the helper's customValidator, so it checks the validator exactly as the
     * helper sets it up, with maximumInput 250.0.
     */
    private val validator = TextInputHelperWithdrawAmount(maximumInput = 250.0, content = content).customValidator

    @Test
    fun withdrawalUpToTheHoldingIncludingAllOfItIsAccepted() {
        // Any positive amount passes, down to one cent; the $2 minimum used for investing does not
        // apply.
        assertEquals(CustomValueValidation.Success, validator.validate("0.01"))
        // Withdrawing the whole holding is allowed.
        assertEquals(CustomValueValidation.Success, validator.validate("250"))
    }

    @Test
    fun blankInputAsksForAnAmountAndZeroOrUnreadableInputGivesTheMinimumMessage() {
        assertEquals(CustomValueValidation.DynamicError("empty"), validator.validate(" "))
        // Zero gets the minimum message, and so does text that cannot be read as a number, instead
        // of throwing.
        assertEquals(CustomValueValidation.DynamicError("minimum"), validator.validate("0.00"))
        assertEquals(CustomValueValidation.DynamicError("minimum"), validator.validate("1.2.3"))
    }

    @Test
    fun withdrawalAboveTheHoldingGivesTheInsufficientFundsMessage() {
        // One cent over maximumInput gives the insufficient-funds message.
        assertEquals(CustomValueValidation.DynamicError("insufficient"), validator.validate("250.01"))
    }
}
