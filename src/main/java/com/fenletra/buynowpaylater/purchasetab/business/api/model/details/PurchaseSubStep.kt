/*
 * Sub-item of a purchase step: only status is required, and every other field, including button
 * text and instalment id, defaults to null.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

import java.time.LocalDateTime

data class PurchaseSubStep(
    val header: String? = null,
    val body: String? = null,
    val status: Status,
    val timeStamp: LocalDateTime? = null,
    val amount: String? = null,
    val buttonText: String? = null,
    val instalmentId: String? = null
)
