/*
 * Result of an add-bill call: response code, message and optional bill.
 */
package com.fenletra.billsense.business.model

import com.fenletra.billsense.data.model.ManualBillInfo

data class AddManualBillInfo(
    val code: String?,
    val message: String?,
    val data: ManualBillInfo?
)
