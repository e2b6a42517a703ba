/*
 * Cycle settings value in which every field defaults to null, so CycleDetails() is valid.
 */
package com.fenletra.moneymanagement.shared.business.api.cyclesettings.model

data class CycleDetails(
    val frequency: CycleFrequency? = null,
    val resetDate: String? = null,
    val isPredicted: Boolean? = null
)
