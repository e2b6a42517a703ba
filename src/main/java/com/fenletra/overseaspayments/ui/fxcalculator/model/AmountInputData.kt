/*
 * Holds the amount input state: both amounts kept as text, which AmountInputType applies, an
 * optional rate, and per-field errors and precisions.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

data class AmountInputData(
    val amountToSend: String,
    val recipientReceiveAmount: String,
    val amountInputType: AmountInputType,
    val fxRate: Double?,
    val errorMessageAmountSend: String? = null,
    val errorMessageAmountReceive: String? = null,
    val rateConversionText: String = "",
    val amountToSendPrecision: Int? = null,
    val recipientReceiveAmountPrecision: Int? = null
)
