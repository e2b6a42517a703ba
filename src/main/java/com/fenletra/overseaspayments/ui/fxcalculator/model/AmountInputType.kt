/*
 * Two closed cases, one for the amount to send and one for the recipient's amount.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

sealed interface AmountInputType {
    data object AmountToSend : AmountInputType
    data object AmountRecipientReceive : AmountInputType
}
