/*
 * Business-layer dry-run request bundling quote, rate, routing, required field values and device
 * info; toDryRunCheckRequestDto converts it.
 */
package com.fenletra.overseaspayments.business.model

data class DryRunCheckRequest(
    val quoteId: String,
    val rate: Double,
    val routingType: String,
    val routingCode: String,
    val requiredFields: List<DryRunRequiredField>,
    val deviceInfo: DryRunDeviceInfo,
)
