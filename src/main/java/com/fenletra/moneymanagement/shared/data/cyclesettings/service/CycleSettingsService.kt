package com.fenletra.moneymanagement.shared.data.cyclesettings.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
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
    @GET("$BASE_URL/cycleSettings")
    suspend fun getCycleDetails(
        @Query("predicted") predicted: Boolean? = null
    ): CycleSettingsResponse

    /**
     * Updates the cycle configuration.
     *
     * @param request Request payload containing the new cycle configuration.
     *
     * @return The updated configuration of the cycle.
     */
    @POST("$BASE_URL/cycleSettings")
    suspend fun updateCycleDetails(
        @Body request: SetCycleDetailsRequest
    ): CycleSettingsResponse
}
