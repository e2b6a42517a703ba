/*
 * Declares the data source for investment notification screens. Five calls fetch display content
 * by a content path, and two fetch schedule-order data for a trading account and instruction.
 * Every member suspends, so callers must invoke them from a coroutine.
 */
package com.fenletra.repository.investmentnotification

import com.fenletra.dto.investmentnotification.ErrorContentResponse
import com.fenletra.dto.investmentnotification.LearnMoreResponse
import com.fenletra.dto.investmentnotification.NotificationDetailsResponse
import com.fenletra.dto.investmentnotification.RenewScheduleOrderResponse
import com.fenletra.dto.investmentnotification.RenewalSuccessContentResponse
import com.fenletra.dto.investmentnotification.ReviewInvestmentContentResponse
import com.fenletra.dto.investmentnotification.ReviewScheduleOrderResponse
import com.fenletra.repository.investmenttrading.model.TaaSErrorException

interface InvestmentNotificationRepository {

    suspend fun getErrorContent(aemPath:String): ErrorContentResponse
    suspend fun getLearnMorePageContent(aemPath: String): LearnMoreResponse
    suspend fun getNotificationDetails(aemPath: String): NotificationDetailsResponse
    suspend fun getRenewalSuccessContent(aemPath: String): RenewalSuccessContentResponse
    suspend fun getReviewInvestmentContent(aemPath:String): ReviewInvestmentContentResponse

    /**
     * The two order calls are marked as raising TaaSErrorException when the backend answers with
     * an error, so callers need to catch it rather than expect an empty result.
     */
    @Throws(TaaSErrorException::class)
    suspend fun getRenewScheduleOrder(
        tradingAccountId: String,
        instructionId: String
    ): RenewScheduleOrderResponse
    @Throws(TaaSErrorException::class)
    suspend fun getReviewRenewScheduleOrder(
        tradingAccountId: String,
        instructionId: String
    ): ReviewScheduleOrderResponse
}
