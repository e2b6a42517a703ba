/*
 * Builds cycle settings from the all-categories spend-limit response, keeping only its frequency
 * and cycle reset date.
 */
package com.fenletra.categorybudget.business

import com.fenletra.categorybudget.business.model.CycleSettings
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import javax.inject.Inject

class GetCycleSettingsUseCaseImpl @Inject constructor(
    private val categorySpendLimitRepository: CategorySpendLimitRepository
) : GetCycleSettingsUseCase {
    override suspend operator fun invoke(): CycleSettings {
        val response = categorySpendLimitRepository.getSpendLimitsForAllCategories()
        // checkNotNull throws IllegalStateException when the response lacks a frequency or reset
        // date, so callers never receive nulls.
        return CycleSettings(
            frequency = checkNotNull(response.frequency),
            resetDate = checkNotNull(response.cycleResetDate)
        )
    }
}
