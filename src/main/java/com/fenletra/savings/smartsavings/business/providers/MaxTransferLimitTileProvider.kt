/*
 * Shows the per-transfer maximum whenever the status is active or on hold.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.savings.smartsavings.business.models.tiles.MaxTransferLimitTile
import com.fenletra.savings.smartsavings.data.services.DashboardResponse

internal class MaxTransferLimitTileProvider : DashboardProvider<MaxTransferLimitTile> {
    override suspend fun getTileData(response: DashboardResponse): MaxTransferLimitTile? {
        return if (response.status.isActiveOrOnHold())
            // Throws IllegalArgumentException if maxPerTransfer is missing in those states.
            MaxTransferLimitTile(requireNotNull(response.maxPerTransfer))
        else
            null
    }
}
