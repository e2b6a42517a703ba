/*
 * Adapts the cycle settings repository to the business-layer use case by turning repository
 * records into CycleDetails and turning CycleFrequency into the data-layer Frequency. Settings can
 * be read by suspending or, synchronously, from the repository's cache. Fetching predicted
 * settings clears the category budget and cash flow caches whenever the record is marked
 * predicted, and only then maps it. Updates pass through after converting the frequency.
 */
package com.fenletra.moneymanagement.shared.business.cyclesettings

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.di.CashFlowCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.di.CategoryBudgetCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.data.cyclesettings.CycleSettingsRepository
import javax.inject.Inject

class CycleSettingsUseCaseImpl @Inject constructor(
    private val cycleSettingsRepository: CycleSettingsRepository,
    @CategoryBudgetCacheInvalidator private val categoryBudgetCacheInvalidator: CycleAlignedDataCacheInvalidator,
    @CashFlowCacheInvalidator private val cashFlowCacheInvalidator: CycleAlignedDataCacheInvalidator,
) : CycleSettingsUseCase {

    /**
     * Both cycle-aligned caches are cleared, category budget first and then cash flow, so neither
     * keeps data built for an earlier cycle.
     */
    private fun clearCycleAlignedDataCaches() {
        categoryBudgetCacheInvalidator.clearCache()
        cashFlowCacheInvalidator.clearCache()
    }

    /**
     * The when has no else branch, so adding a CycleFrequency constant stops compilation until it
     * gets a mapping here.
     */
    private fun cycleFrequencyToFrequency(frequency: CycleFrequency): Frequency {
        return when (frequency) {
            CycleFrequency.WEEKLY -> Frequency.WEEKLY
            CycleFrequency.FORTNIGHTLY -> Frequency.FORTNIGHTLY
            CycleFrequency.MONTHLY -> Frequency.MONTHLY
        }
    }

    override suspend fun getCycleSettings(): CycleDetails {
        // The mapping goes by constant name: a null frequency stays null, and a Frequency name
        // missing from CycleFrequency makes valueOf throw IllegalArgumentException.
        return cycleSettingsRepository.getCycleSettings().let {
            CycleDetails(
                frequency = it.frequency?.let { f -> CycleFrequency.valueOf(f.name) },
                resetDate = it.cycleResetDate,
                isPredicted = it.isPredicted,
            )
        }
    }

    /**
     * Does not suspend; it yields null when the repository has nothing cached.
     */
    override fun getCycleSettingsFromCache(): CycleDetails? {
        return cycleSettingsRepository.getCycleSettingsFromCache()?.let {
            CycleDetails(
                frequency = it.frequency?.let { f -> CycleFrequency.valueOf(f.name) },
                resetDate = it.cycleResetDate,
                isPredicted = it.isPredicted,
            )
        }
    }

    override suspend fun getPredictedCycleSettings(): CycleDetails? {
        return cycleSettingsRepository.getPredictedCycleSettings()?.also {
            // Only an explicit true clears the caches; false or null leaves them alone. Clearing
            // happens before mapping, so it has already run even if valueOf then throws.
            if (it.isPredicted == true) {
                clearCycleAlignedDataCaches()
            }
        }?.let {
            CycleDetails(
                frequency = it.frequency?.let { f -> CycleFrequency.valueOf(f.name) },
                resetDate = it.cycleResetDate,
                isPredicted = it.isPredicted,
            )
        }
    }

    /**
     * The start date string is passed on unchanged; nothing here checks its format.
     */
    override suspend fun updateCycleSettings(frequency: CycleFrequency, cycleStartDate: String) {
        cycleSettingsRepository.updateCycleSettings(
            frequency = cycleFrequencyToFrequency(frequency),
            cycleStartDate = cycleStartDate,
        )
    }
}
