/*
 * Serves cycle settings from a cache backed by a remote service. Reads try the cache first and
 * fall back to a fetch that also writes the cache. Predicted fetches and updates also store what
 * the service returns.
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.data.cyclesettings.cache.CycleSettingsCache
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.CycleSettingsResponse
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.SetCycleDetailsRequest
import com.fenletra.moneymanagement.shared.data.cyclesettings.service.CycleSettingsService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider

import javax.inject.Inject
import kotlinx.coroutines.withContext

import timber.log.Timber

class CycleSettingsRepositoryImpl @Inject constructor(
    private val service: CycleSettingsService,
    private val cycleSettingsCache: CycleSettingsCache,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CycleSettingsRepository {

    /**
     * Every fetch, predicted or not, hands its response to the cache before returning it;
     * predicted stays null unless the predicted variant is asked for.
     */
    private suspend fun fetchAndCacheCycleSettingsResponse(
        predicted: Boolean? = null
    ): CycleSettingsResponse {
        val cycleSettingsResponse: CycleSettingsResponse = service.getCycleDetails(predicted)
        cycleSettingsCache.updateCycleSettings(cycleSettingsResponse)
        return cycleSettingsResponse
    }

    override suspend fun getCycleSettings(): CycleSettingsResponse {
        // Only a cache miss (null) reaches the service, and service exceptions propagate to the
        // caller here.
        return cycleSettingsCache.getCycleSettings() ?: fetchAndCacheCycleSettingsResponse()
    }

    override fun getCycleSettingsFromCache(): CycleSettingsResponse? {
        return cycleSettingsCache.getCycleSettings()
    }

    override suspend fun getPredictedCycleSettings(): CycleSettingsResponse? {
        // Runs on the IO dispatcher and turns any Exception into a logged null, so callers see
        // null on failure.
        return withContext(dispatcherProvider.io) {
            try {
                fetchAndCacheCycleSettingsResponse(predicted = true)
            } catch (e: Exception) {
                Timber.e(e, "Error fetching predicted cycle settings")
                null
            }
        }
    }

    override suspend fun updateCycleSettings(frequency: Frequency, cycleStartDate: String): CycleSettingsResponse? {
        val cycleSettingsRequest = SetCycleDetailsRequest(
            frequency = frequency,
            cycleSeedDate = cycleStartDate
        )

        // A null response leaves the cache untouched; a non-null one is cached before it is
        // returned.
        return service.updateCycleDetails(cycleSettingsRequest)
            ?.also { cycleSettingsResponse -> cycleSettingsCache.updateCycleSettings(cycleSettingsResponse) }
    }
}
