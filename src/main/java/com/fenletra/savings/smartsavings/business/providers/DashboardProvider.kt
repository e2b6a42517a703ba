/*
 * Contract for building one dashboard tile from a dashboard response; it returns null when that
 * tile should not appear.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile
import com.fenletra.savings.smartsavings.data.services.DashboardResponse

interface DashboardProvider<T : DashboardTile> {
    suspend fun getTileData(response: DashboardResponse): T?
}
