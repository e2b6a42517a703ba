/*
 * Optional pay-now action sheet text; any of its fields may be null.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class PayNowContent(
    val actionSheetTitle: String?,
    val payRepaymentTotal: String?,
    val payInstalment: String?,
    val selectRepayments: String?,
)
