/*
 * Holds a mapped pay-now outcome: the overall status, the per-instalment items, and the icon,
 * header and description text.
 */
package com.fenletra.buynowpaylater.business.paynow.pay.model

import com.fenletra.buynowpaylater.business.paynow.receipt.model.InstalmentItem

data class PayNowResult(
    val overallStatus: String,
    val installments: List<InstalmentItem>,
    val icon: String,
    val header: String,
    val description: String
)
