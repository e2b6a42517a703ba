/*
 * Backs each channel with a MutableStateFlow that starts at null, so a collector gets the latest
 * value at once, or null if nothing has been sent yet. StateFlow keeps only the newest value and
 * drops a value equal to the current one, so slow collectors can miss intermediate events. Neither
 * this class nor its binding is scoped, so separate injections get separate flows.
 */
package com.fenletra.buynowpaylater.business.accountdetails.interactor

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BuyNowPayLaterInteractorImpl @Inject constructor() : BuyNowPayLaterInteractor {

    private val contentFlow: MutableStateFlow<Result<BuyNowPayLaterInLifeContent, ReasonStatus>?> =
        MutableStateFlow(null)

    private val insightFlow: MutableStateFlow<SpendingInsight?> =
        MutableStateFlow(null)

    override suspend fun notifyInLifeContentEvent(event: Result<BuyNowPayLaterInLifeContent, ReasonStatus>) {
        contentFlow.emit(event)
    }

    override fun getInLifeContentFlow(): Flow<Result<BuyNowPayLaterInLifeContent, ReasonStatus>?> = contentFlow

    override suspend fun notifyInsightsFlowEvent(event: SpendingInsight?) {
        insightFlow.emit(event)
    }

    override fun getInsightsFlow(): Flow<SpendingInsight?> = insightFlow
}
