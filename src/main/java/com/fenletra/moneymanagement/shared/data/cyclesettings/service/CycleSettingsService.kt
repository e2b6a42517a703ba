package com.fenletra.moneymanagement.shared.data.cyclesettings.service

import Jg.a_2
import Jg.f_2
import Jg.o
import Jg.t_2
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.CycleSettingsResponse
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.SetCycleDetailsRequest

/**
 * Both endpoints share this path prefix; the same cycleSettings path serves the read and the
 * update.
 */
private const val BASE_URL = "/retail/spendlimits"

/**
 * Service used for getting and updating cycle settings.
 */
interface CycleSettingsService {
    /**
     * Retrieves the current cycle configuration.
     *
     * @param predicted Whether the predicted cycle details are requested.
     *
     * @return The current configuration of the cycle.
     */
    @f_2("$BASE_URL/cycleSettings")
    suspend fun getCycleDetails(
        @t_2("predicted") predicted: Boolean? = null
    ): CycleSettingsResponse

    /**
     * Updates the cycle configuration.
     *
     * @param request Request payload containing the new cycle configuration.
     *
     * @return The updated configuration of the cycle.
     */
    @o("$BASE_URL/cycleSettings")
    suspend fun updateCycleDetails(
        @a_2 request: SetCycleDetailsRequest
    ): CycleSettingsResponse
}
