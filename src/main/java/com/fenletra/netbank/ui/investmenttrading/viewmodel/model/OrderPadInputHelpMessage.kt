/*
 * A closed set of help messages for the order-pad input. Each one carries an amount string and a
 * text, and its subclass tells callers which case applies.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

/**
 * The private constructor means only the four nested classes can extend this type, so a when over
 * it can be exhaustive.
 */
sealed class OrderPadInputHelpMessage private constructor(
    val amount: String,
    val text: String,
) {
    class ValidInput(
        amount: String,
        text: String,
    ) : OrderPadInputHelpMessage(amount, text)

    class MinInput(
        amount: String,
        text: String,
    ) : OrderPadInputHelpMessage(amount, text)

    class InsufficientFunds(
        amount: String,
        text: String,
    ) : OrderPadInputHelpMessage(amount, text)

    class TransactionLimit(
        amount: String,
        text: String,
    ) : OrderPadInputHelpMessage(amount, text)
}
