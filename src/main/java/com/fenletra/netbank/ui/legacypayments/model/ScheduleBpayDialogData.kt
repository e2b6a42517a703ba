/*
 * Carries biller, payment and fee details as a value type; only saveBiller is non-null, and every
 * other field may be null.
 */
package com.fenletra.netbank.ui.legacypayments.model

data class ScheduleBpayDialogData(
    val crn: String?,
    val amount: String?,
    val description: String?,
    val saveBiller: Boolean,
    val billerName: String?,
    val billerNickname: String?,
    val billerCode: String?,
    val fee: String?,
    val feeChargedToName: String?,
    val feeChargedToNumber: String?
)
