/*
 * Serves notification content from the injected cache first and falls back to the content service,
 * storing each fetched response before returning it. The two order calls always go to the
 * notification service and are never cached. Cached content lasts as long as the shared cache
 * instance does. Order calls wrap the account and instruction ids in one request type and turn a
 * failed response into TaaSErrorException.
 */
package com.fenletra.repository.investmentnotification

import com.fenletra.cache.investmentnotification.InvestmentNotificationCache
import com.fenletra.dto.investmentnotification.ErrorContentResponse
import com.fenletra.dto.investmentnotification.LearnMoreResponse
import com.fenletra.dto.investmentnotification.NotificationDetailsResponse
import com.fenletra.dto.investmentnotification.RenewScheduleOrderResponse
import com.fenletra.dto.investmentnotification.RenewalSuccessContentResponse
import com.fenletra.dto.investmentnotification.ReviewInvestmentContentResponse
import com.fenletra.dto.investmentnotification.ReviewRenewScheduleOrderRequest
import com.fenletra.dto.investmentnotification.ReviewScheduleOrderResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.repository.investmenttrading.model.TaaSErrorException
import com.fenletra.service.investmentnotification.InvestmentNotificationContentService
import com.fenletra.service.investmentnotification.InvestmentNotificationService
import javax.inject.Inject

class InvestmentNotificationRepositoryImpl @Inject constructor(
    private val investingNotificationsContentService: InvestmentNotificationContentService,
    private val investmentNotificationService: InvestmentNotificationService,
    private val cache: InvestmentNotificationCache
) : InvestmentNotificationRepository {

    override suspend fun getErrorContent(aemPath: String): ErrorContentResponse {
        // Error content sits in one cache slot that is not keyed by aemPath, so once it is filled
        // every later call returns it whatever path is passed. If two calls both miss before
        // either stores a value, both hit the service and the later write wins.
        cache.errorContentResponse?.let { return it }
        // If the service call throws, nothing is cached and the exception reaches the caller, so
        // the next call tries again.
        val response= investingNotificationsContentService.getErrorContent(CQ5CopyRequest(aemPath))
        cache.errorContentResponse = response
        return response
    }

    override suspend fun getReviewInvestmentContent(aemPath: String): ReviewInvestmentContentResponse {
        // Same single-slot rule as error content: the first stored response answers all later
        // paths.
        cache.reviewInvestmentContentResponse?.let { return it }
        val response= investingNotificationsContentService.getReviewInvestmentContent(CQ5CopyRequest(aemPath))
        cache.reviewInvestmentContentResponse = response
        return response
    }

    override suspend fun getLearnMorePageContent(aemPath: String): LearnMoreResponse {
        // Learn-more, renewal-success and notification-details content are cached per aemPath, so
        // each distinct path costs one service call and repeats are served from the cache.
        cache.getLearMorePageContent(aemPath)?.let { return it }
        val response= investingNotificationsContentService.getLearnMorePageContent(CQ5CopyRequest(aemPath))
        cache.updateLearMorePageContent(aemPath,response)
        return response
    }

    override suspend fun getRenewalSuccessContent(aemPath: String): RenewalSuccessContentResponse {
        cache.renewalSuccessContent(aemPath)?.let { return it }
        val response= investingNotificationsContentService.renewalSuccessContent(CQ5CopyRequest(aemPath))
        cache.updateRenewalSuccessContentMap(aemPath,response)
        return response
    }

    override suspend fun getNotificationDetails(aemPath: String): NotificationDetailsResponse {
        cache.getNotificationDetails(aemPath)?.let { return it }
        val response= investingNotificationsContentService.getNotificationDetails(CQ5CopyRequest(aemPath))
        cache.updateNotificationDetails(aemPath,response)
        return response
    }

    @Throws(TaaSErrorException::class)
    override suspend fun getRenewScheduleOrder(
        tradingAccountId: String,
        instructionId: String
    ): RenewScheduleOrderResponse {
        // Both order calls send this same request type; only the service method differs.
        val getRenewScheduleOrder = ReviewRenewScheduleOrderRequest(
            accountId = tradingAccountId,
            instructionId = instructionId
        )
        val response = investmentNotificationService.getRenewScheduleOrderDetails(
            getRenewScheduleOrder
        )
        // On success, a null body makes checkNotNull throw IllegalStateException. On failure, the
        // error body is parsed into TaaSErrorException, and a missing error body makes
        // requireNotNull throw IllegalArgumentException instead.
        return if (response.isSuccessful) checkNotNull(response.body())
        else throw TaaSErrorException.from(requireNotNull(response.errorBody()))
    }

    @Throws(TaaSErrorException::class)
    override suspend fun getReviewRenewScheduleOrder(
        tradingAccountId: String,
        instructionId: String
    ): ReviewScheduleOrderResponse {
        val getReviewRenewScheduleOrder = ReviewRenewScheduleOrderRequest(
            accountId = tradingAccountId,
            instructionId = instructionId
        )
        val response = investmentNotificationService.getReviewRenewScheduleOrderDetails(
            getReviewRenewScheduleOrder
        )
        // Same success and failure handling as getRenewScheduleOrder, returning the review
        // response.
        return if (response.isSuccessful) checkNotNull(response.body())
        else throw TaaSErrorException.from(requireNotNull(response.errorBody()))
    }
}
