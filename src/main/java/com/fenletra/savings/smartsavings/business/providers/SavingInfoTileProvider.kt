/*
 * Builds the savings info tile from a dashboard response, or returns null unless the status is
 * active or on hold. getTileData copies the pay-cycle dates, amounts and percentages and derives
 * the amount saved before the last sweep. It also asks the repository for the transaction id of
 * the last animation to decide whether to animate.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.savings.smartsavings.business.mapper.settingitems.getFormattedAmount
import com.fenletra.savings.smartsavings.business.models.tiles.SavingInfoTile
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.Transaction

class SavingInfoTileProvider(
    private val repository: IntelligentSavingsRepository
) : DashboardProvider<SavingInfoTile> {

    /**
     * When the status passes, amountSavedInPayCycle and both sweep percentages must be non-null,
     * or the !! casts throw NullPointerException. With no last transaction, the tile gets an empty
     * id and no animation.
     */
    override suspend fun getTileData(response: DashboardResponse): SavingInfoTile? {
        with(response) {
            return if (status.isActiveOrOnHold()) {
                SavingInfoTile(
                    startOfPayCycle = payCycleStart.getLocalDate(),
                    endOfPayCycle = payCycleEnd.getLocalDate(),
                    amountSavedFormatted = amountSavedInPayCycle!!.getFormattedAmount(),
                    amountSaved = amountSavedInPayCycle!!.amount,
                    prevSavedAmount = getPreviousSavingAmount(
                        amountSavedInPayCycle,
                        lastTransaction?.sweepAmount
                    ),
                    prevSavingPercentage = previousSweepPercentage!!.toDouble(),
                    currentSavingPercentage = currentSweepPercentage!!.toDouble(),
                    lastTransactionId = lastTransaction?.transactionId.orEmpty(),
                    shouldPlayAnimation = shouldPlayAnimation(
                        lastTransaction = lastTransaction,
                        amountSaved = amountSavedInPayCycle!!.amount
                    )
                )
            } else {
                null
            }
        }
    }

    /**
     * Subtracts the last sweep from the pay-cycle total, for example 120.0 saved with a 20.0 sweep
     * gives 100.0. Returns null if either amount is missing.
     */
    private fun getPreviousSavingAmount(
        amountSavedInPayCycle: CurrencyAmount?,
        sweepAmount: CurrencyAmount?
    ): Double? {
        return sweepAmount?.let {
            amountSavedInPayCycle?.amount?.minus(it.amount)
        }
    }

    private suspend fun shouldPlayAnimation(
        lastTransaction: Transaction?,
        amountSaved: Double
    ): Boolean {
        // True only if the last transaction has an id, that id differs from the repository's, and
        // more than zero was saved. For example, "a" against "b" with 5.0 gives true, and with 0.0
        // gives false.
        return lastTransaction?.transactionId?.let { currentTransactionId ->
            val relatedTransactionId = repository.getTransactionIdForLastAnimation()
            relatedTransactionId != currentTransactionId && amountSaved > 0
        } ?: false
    }
}
