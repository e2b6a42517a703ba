/*
 * Holds the display text for an investment order-entry screen: titles, input labels, amount and
 * unit inputs, balance and validation messages, and recurring-investment confirmation content. The
 * disclosure and input-limit strings may be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentOrderPad(

        val reviewButtonTitle: String,

        val maximumInvestmentMessage: String,

        val insufficientFundMessage: String,

        val approximateInstrumentValue: String,

        val emptyInvestmentAmountInputMessage: String,

        val minimumInvestmentMessage: String,

        val title: String,

        val secondTitle: String,

        val availableBalanceMessage: String,

        val inputTextFieldLabel: String,

        val recurringInvestment: ScreenContentRecurringInvestmentConfirmation,

        val disclosureInfo: String?,

        val amountInput: String,

        val unitInput: String,

        val inputLimitTextFieldLabel: String?,

        val inputLimitErrorMessage: String?,

        val inputLimitHelperMessage: String?
) {
    /**
     * This is declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var handlingValue: List<HandlingValue>
}
