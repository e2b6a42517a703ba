/*
 * Builds the last transaction tile from the response's last transaction. A switch decides whether
 * a paused status also qualifies.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.savings.smartsavings.business.SmartSavingSwitch
import com.fenletra.savings.smartsavings.business.mapper.TransactionMapper
import com.fenletra.savings.smartsavings.business.models.tiles.LastTransactionInfoTile
import com.fenletra.savings.smartsavings.data.services.DashboardResponse

internal class LastTransactionInfoTileProvider(
    private val transactionMapper: TransactionMapper,
    private val smartSavingSwitch: SmartSavingSwitch
) : DashboardProvider<LastTransactionInfoTile> {
    override suspend fun getTileData(response: DashboardResponse): LastTransactionInfoTile? {
        // The switch is read once, so both branches test the same value.
        val showTransactionTileEnabledInPausedState = smartSavingSwitch.isShowTransactionTileEnabledInPausedState
        return when {
            // With the switch on, active, on hold and paused statuses qualify. A missing last
            // transaction still yields null.
            showTransactionTileEnabledInPausedState
                    && response.status.isActiveOnHoldOrPaused() -> response.lastTransaction?.let {
                LastTransactionInfoTile(transactionMapper.mapToDomainModel(it))
            }
            // With the switch off, only active or on hold qualify. A paused status falls to the
            // else branch and gets no tile.
            !showTransactionTileEnabledInPausedState
                    && response.status.isActiveOrOnHold() -> response.lastTransaction?.let {
                LastTransactionInfoTile(transactionMapper.mapToDomainModel(it))
            }
            else -> null
        }
    }
}
