/*
 * Contract for reading and updating cycle settings, where every call suspends except the cache
 * read, which may return null.
 */
package com.fenletra.moneymanagement.shared.business.api.cyclesettings

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency

interface CycleSettingsUseCase {

    /**
     * Unlike getCycleSettings this result is nullable, so callers must handle null.
     */
    suspend fun getPredictedCycleSettings(): CycleDetails?

    suspend fun updateCycleSettings(frequency: CycleFrequency, cycleStartDate: String)

    suspend fun getCycleSettings(): CycleDetails

    fun getCycleSettingsFromCache(): CycleDetails?
}
