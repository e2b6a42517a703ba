/*
 * Loads the disclaimer text from the cash flow service on the injected dispatcher and wraps it in
 * a result type, so a failure comes back as Error and does not escape as an exception.
 */
package com.fenletra.businesscashflow.data.repository.disclaimer

import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class BusinessCashFlowDisclaimerRepositoryImpl(
    private val businessCashFlowService: BusinessCashFlowService,
    private val ioDispatcher: CoroutineDispatcher
) : BusinessCashFlowDisclaimerRepository {

    override suspend fun getDisclaimerContent(): DisclaimerContentResult = withContext(ioDispatcher) {
        try {
            val aemResponse = businessCashFlowService.getSummaryAemContent()
            DisclaimerContentResult.Success(
                DisclaimerContent(
                    aemResponse.disclaimer
                        ?: throw IllegalStateException()
                )
            )
        } catch (caught: Throwable) {
            Timber.e(caught, "Failed to retrieve business cash flow disclaimer content")
            DisclaimerContentResult.Error
        }
    }
}
