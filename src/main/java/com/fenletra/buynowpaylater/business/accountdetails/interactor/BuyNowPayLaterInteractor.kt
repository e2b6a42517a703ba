/*
 * Defines two separate channels: one carries the in-life content result, either content or a
 * ReasonStatus failure, and the other carries spending insights. Producers call the suspending
 * notify methods, and consumers collect the matching flow, which may emit null.
 */
package com.fenletra.buynowpaylater.business.accountdetails.interactor

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent

import kotlinx.coroutines.flow.Flow

interface BuyNowPayLaterInteractor {

    suspend fun notifyInLifeContentEvent(event: Result<BuyNowPayLaterInLifeContent, ReasonStatus>)

    fun getInLifeContentFlow(): Flow<Result<BuyNowPayLaterInLifeContent, ReasonStatus>?>

    suspend fun notifyInsightsFlowEvent(event: SpendingInsight?)

    fun getInsightsFlow(): Flow<SpendingInsight?>
}
