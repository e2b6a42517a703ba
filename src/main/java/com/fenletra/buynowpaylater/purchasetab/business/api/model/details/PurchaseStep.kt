/*
 * One timestamped purchase step with a status, an optional body and amount, and sub-steps that
 * default to an empty list.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

import java.time.LocalDateTime

data class PurchaseStep(
    val header: String,
    val body: String? = null,
    val timeStamp: LocalDateTime,
    val amount: String? = null,
    val status: Status,
    val subSteps: List<PurchaseSubStep> = emptyList()
)
