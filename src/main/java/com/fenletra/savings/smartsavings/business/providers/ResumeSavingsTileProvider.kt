/*
 * Offers the resume savings tile only while the status is paused, carrying the response's
 * pausedTill value.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.savings.smartsavings.business.models.tiles.ResumeSavingTile
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.Status

internal class ResumeSavingsTileProvider : DashboardProvider<ResumeSavingTile> {
    override suspend fun getTileData(response: DashboardResponse): ResumeSavingTile? {
        if (!response.showTile()) return null

        // A paused response without pausedTill throws IllegalArgumentException instead of
        // producing a tile.
        val pausedTill = requireNotNull(response.pausedTill)

        return ResumeSavingTile(
            pausedTill = pausedTill
        )
    }

    private fun DashboardResponse.showTile(): Boolean = status == Status.PAUSED
}
