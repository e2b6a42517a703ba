/*
 * Records a user-chosen cycle frequency and start date, then signals predicted pay and empties the
 * category spend-limit caches. The three calls run in order within one suspend call, so an
 * exception in an earlier call skips the later ones.
 */
package com.fenletra.categorybudget.business

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowEvent
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject

private const val ISO_LOCAL_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
const val SYDNEY_TIMEZONE = "Australia/Sydney"

class CycleModel @Inject constructor(
    private val repository: CategorySpendLimitRepository,
    private val cycleSettingsUseCase: CycleSettingsUseCase,
    private val predictedPayUseCase: PredictedPayUseCase
) {
    suspend fun updateCycleDetails(frequency: Frequency, cycleStartDate: Date) {
        // Converting in Sydney time means the saved string holds that zone's wall-clock time with
        // no offset, e.g. midnight in Sydney is written as T00:00:00.
        val zonedDateTime = cycleStartDate.toInstant().atZone(ZoneId.of(SYDNEY_TIMEZONE))
        val formattedDate = zonedDateTime.format(DateTimeFormatter.ofPattern(ISO_LOCAL_DATE_TIME))

        // valueOf throws if CycleFrequency has no constant with the same name as the given
        // Frequency.
        cycleSettingsUseCase.updateCycleSettings(CycleFrequency.valueOf(frequency.name), formattedDate)

        predictedPayUseCase.updatePredictedPayFlow(PredictedPayFlowEvent.CycleSetByUser)

        repository.clearCaches()
    }
}
