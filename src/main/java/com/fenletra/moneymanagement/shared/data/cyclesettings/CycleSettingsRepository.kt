package com.fenletra.moneymanagement.shared.data.cyclesettings

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.CycleSettingsResponse

/**
 * The cache-backed reads and the update both refresh the shared cache, so later cache-only reads
 * see the latest response.
 */
interface CycleSettingsRepository {
    /**
     * Get cycle settings from cache, fetching them if not cached.
     */
    suspend fun getCycleSettings(): CycleSettingsResponse

    /**
     * Get cycle settings directly from cache, returns null if not cached.
     */
    fun getCycleSettingsFromCache(): CycleSettingsResponse?

    /**
     * Gets the predicted cycle settings.
     */
    suspend fun getPredictedCycleSettings(): CycleSettingsResponse?

    /**
     * Upsert cycle settings
     */
    suspend fun updateCycleSettings(frequency: Frequency, cycleStartDate: String): CycleSettingsResponse?
}
