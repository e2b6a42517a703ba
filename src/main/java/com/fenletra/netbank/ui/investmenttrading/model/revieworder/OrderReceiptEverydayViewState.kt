/*
 * Holds six display strings for an everyday investing order receipt: account, texts, action, type
 * and amount.
 */
package com.fenletra.netbank.ui.investmenttrading.model.revieworder

data class OrderReceiptEverydayViewState(
    val accountNumber: String,
    val title: String,
    val description: String,
    val primaryAction: String,
    val orderType: String,
    val orderAmount: String
)
