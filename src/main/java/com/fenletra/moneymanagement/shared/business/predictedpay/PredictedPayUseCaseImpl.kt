/*
 * Decides which predicted-pay banner flow to show and keeps a customer cycle status in the
 * repository. getPredictedPayFlow first checks the stored status and whether the cached settings
 * hold a custom cycle. Only when those leave the answer open does it, under the mutex, inspect
 * cached cycle settings, possibly fetch predicted settings, and store a new status through
 * handleCycleDetails. updatePredictedPayFlow and shouldDismissCustomBanner write and read that
 * same stored status, so user events change what later flow calls return.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.BannerContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowEvent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.data.predictedpay.CustomerCycleStatus
import com.fenletra.moneymanagement.shared.data.predictedpay.PredictedPayRepository
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PredictedPayUseCaseImpl @Inject constructor(
    private val cycleSettingsUseCase: CycleSettingsUseCase,
    private val predictedPayRepo: PredictedPayRepository,
) : PredictedPayUseCase {

    // Serializes flow determination so concurrent callers do not fetch cycle settings twice
    private val mutex = Mutex()

    private suspend fun determineFlowFromCycleSettings(): PredictedPayFlowType {
        val cycleSettingsFromCache = cycleSettingsUseCase.getCycleSettingsFromCache()

        // Missing cached settings or a null frequency is treated as a first visit, and no status
        // is stored on this path.
        if (cycleSettingsFromCache?.frequency == null) return PredictedPayFlowType.FirstTimeVisit

        // A cached frequency with no reset date triggers a fetch of predicted settings; a null
        // result also falls back to first-time visit.
        if (cycleSettingsFromCache.resetDate.isNullOrEmpty()) {
            val cycleSettings = cycleSettingsUseCase.getPredictedCycleSettings()
            return if (cycleSettings != null) handleCycleDetails(cycleSettings)
            else PredictedPayFlowType.FirstTimeVisit
        }
        return handleCycleDetails(cycleSettingsFromCache)
    }

    /**
     * A predicted cycle wins even if it also has a reset date; otherwise a reset date means a
     * custom cycle, and anything else means no cycle. Each branch stores its status before
     * returning the flow type.
     */
    private fun handleCycleDetails(cycleDetails: CycleDetails): PredictedPayFlowType {
        return if (cycleDetails.isPredicted == true) updateCycleStatusAndReturn(
            CustomerCycleStatus.PredictedCycle, PredictedPayFlowType.BannerType.PredictedCycleBanner
        )
        else if (!cycleDetails.resetDate.isNullOrEmpty()) updateCycleStatusAndReturn(
            CustomerCycleStatus.CustomCycle, PredictedPayFlowType.Completed
        )
        else updateCycleStatusAndReturn(
            CustomerCycleStatus.NoCycle, PredictedPayFlowType.BannerType.CustomCycleBanner
        )
    }

    private fun isCustomCyclePresent(): Boolean {
        val cycleSettings = cycleSettingsUseCase.getCycleSettingsFromCache()
        // True only for a non-empty resetDate on settings whose isPredicted is null or false.
        return !cycleSettings?.resetDate.isNullOrEmpty() && cycleSettings?.isPredicted != true
    }

    private fun updateCycleStatusAndReturn(
        status: CustomerCycleStatus,
        flowType: PredictedPayFlowType,
    ): PredictedPayFlowType {
        predictedPayRepo.updateCustomerCycleStatus(status)
        return flowType
    }

    override suspend fun getBannerContent(contentPath: String): BannerContent? {
        val bannerDto = predictedPayRepo.getBannerContent(contentPath)
        // Banner content is built from the repository content together with the cached cycle
        // settings, which may be null.
        return bannerDto?.toBannerContent(cycleSettingsUseCase.getCycleSettingsFromCache())
    }

    override suspend fun getPredictedPayFlow(): PredictedPayFlowType {
        val customerCycleStatus = predictedPayRepo.getCustomerCycleStatus()
        val isCustomCycle = isCustomCyclePresent()

        return when {
            // Any stored status with a negative flagValue ends the flow at once, without reading
            // cycle settings.
            customerCycleStatus.flagValue < 0 -> PredictedPayFlowType.Completed

            // A stored banner status is reused only while no custom cycle is cached; once one
            // appears, the flow falls through to being recomputed from the settings.
            customerCycleStatus == CustomerCycleStatus.PredictedCycle && !isCustomCycle ->
                PredictedPayFlowType.BannerType.PredictedCycleBanner

            customerCycleStatus == CustomerCycleStatus.NoCycle && !isCustomCycle ->
                PredictedPayFlowType.BannerType.CustomCycleBanner

            else -> mutex.withLock { determineFlowFromCycleSettings() }
        }
    }

    override fun shouldDismissCustomBanner(): Boolean {
        val customerCycleStatus = predictedPayRepo.getCustomerCycleStatus()
        // The custom-cycle banner stays dismissed once the user has set a custom cycle or has
        // dismissed it.
        return when (customerCycleStatus) {
            CustomerCycleStatus.CustomCycle -> true
            CustomerCycleStatus.CustomCycleBannerDismissed -> true
            else -> false
        }
    }

    override fun updatePredictedPayFlow(event: PredictedPayFlowEvent) {
        // Each event maps to exactly one status, which is written straight to the repository with
        // no settings lookup.
        val status = when (event) {
            PredictedPayFlowEvent.PredictedCycleBannerDismissed ->
                CustomerCycleStatus.PredictedCycleBannerDismissed
            PredictedPayFlowEvent.CustomCycleBannerDismissed -> CustomerCycleStatus.CustomCycleBannerDismissed
            PredictedPayFlowEvent.CycleSetByUser -> CustomerCycleStatus.CustomCycle
        }
        predictedPayRepo.updateCustomerCycleStatus(status)
    }
}
