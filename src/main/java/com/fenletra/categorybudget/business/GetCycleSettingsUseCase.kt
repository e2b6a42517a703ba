/*
 * Contract for fetching the current budget cycle's frequency and reset date.
 */
package com.fenletra.categorybudget.business

import com.fenletra.categorybudget.business.model.CycleSettings

interface GetCycleSettingsUseCase {
    suspend operator fun invoke(): CycleSettings
}
