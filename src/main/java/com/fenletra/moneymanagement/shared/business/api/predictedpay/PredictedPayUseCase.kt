/*
 * Declares the predicted-pay flow contract: callers read the current stage and banner content
 * through suspend calls, and report user events without suspending.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay

import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.BannerContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowEvent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType

interface PredictedPayUseCase {
    suspend fun getPredictedPayFlow(): PredictedPayFlowType

    fun updatePredictedPayFlow(event: PredictedPayFlowEvent)

    /**
     * A null result means no banner content, so callers must handle that case.
     */
    suspend fun getBannerContent(contentPath: String): BannerContent?

    fun shouldDismissCustomBanner(): Boolean
}
