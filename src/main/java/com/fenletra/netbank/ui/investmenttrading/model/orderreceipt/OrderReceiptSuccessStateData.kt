/*
 * Text shown on the order receipt after a successful order; secondary action and powered-by block
 * may be null.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderreceipt

data class OrderReceiptSuccessStateData(
    val title: String,
    val description: String,
    val primaryAction: String,
    val secondaryAction: String?,
    val poweredBy: PoweredBy?
)
