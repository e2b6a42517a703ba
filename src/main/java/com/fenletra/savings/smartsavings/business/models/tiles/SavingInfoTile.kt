/*
 * Immutable dashboard tile holding the current pay cycle's saved amount, both raw and
 * preformatted, plus the previous and current saving percentages and an animation flag.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

import java.time.LocalDate

data class SavingInfoTile(
    val startOfPayCycle: LocalDate?,
    val endOfPayCycle: LocalDate?,
    val amountSavedFormatted: String,
    val amountSaved: Double,
    val prevSavedAmount: Double?,
    val prevSavingPercentage: Double,
    val currentSavingPercentage: Double,
    val lastTransactionId: String,
    val shouldPlayAnimation: Boolean
) : DashboardTile
