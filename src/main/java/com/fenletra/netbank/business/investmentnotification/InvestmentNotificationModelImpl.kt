/*
 * Builds repository paths, fetches investment notification content and renewal order data from two
 * repositories, and passes each raw result through a matching mapper to return business models.
 * Content methods derive a path from the companion constants, always ending in the shared suffix,
 * then map the repository response. The two renewal order methods call the repository with account
 * and instruction ids and turn a TaaSErrorException into an ErrorException through
 * createTaaSBusinessError. The class keeps no state between calls, so the methods can be called in
 * any order.
 */
package com.fenletra.netbank.business.investmentnotification

import com.fenletra.netbank.business.investmentnotification.mapper.ErrorContentMapper
import com.fenletra.netbank.business.investmentnotification.mapper.LearnMoreMapper
import com.fenletra.netbank.business.investmentnotification.mapper.NotificationDetailsMapper
import com.fenletra.netbank.business.investmentnotification.mapper.RenewSuccessContentMapper
import com.fenletra.netbank.business.investmentnotification.mapper.ReviewInvestmentContentMapper
import com.fenletra.netbank.business.investmentnotification.mapper.ReviewRenewScheduleOrderMapper
import com.fenletra.netbank.business.investmentnotification.model.AssetPictogramUrl
import com.fenletra.netbank.business.investmentnotification.model.ErrorContent
import com.fenletra.netbank.business.investmentnotification.model.LearnMore
import com.fenletra.netbank.business.investmentnotification.model.NotificationDetails
import com.fenletra.netbank.business.investmentnotification.model.RenewScheduleDetails
import com.fenletra.netbank.business.investmentnotification.model.RenewSuccessContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRegularInvestmentContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRenewScheduleOrderDetails
import com.fenletra.repository.investmentnotification.InvestmentNotificationRepositoryImpl
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository
import com.fenletra.repository.investmenttrading.model.TaaSErrorException
import com.fenletra.repository.investmenttrading.model.TaaSErrorMessage

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Implementation of Investment Notification Model.
 */
internal class InvestmentNotificationModelImpl @Inject constructor(
    private val repository: InvestmentNotificationRepositoryImpl,
    private val notificationDetailsMapper: NotificationDetailsMapper,
    private val learnMoreMapper: LearnMoreMapper,
    private val reviewRenewScheduleOrderMapper: ReviewRenewScheduleOrderMapper,
    private val renewSuccessContentMapper: RenewSuccessContentMapper,
    private val investmentTradingRepository: InvestmentTradingRepository,
    private val errorContentMapper: ErrorContentMapper,
    private val reviewInvestmentContentMapper: ReviewInvestmentContentMapper,
) : InvestmentNotificationModel {
    /**
     * Turns the detail list of a TaaS error into the ErrorException that this class throws to its
     * callers.
     */
    private fun createTaaSBusinessError(details: List<TaaSErrorMessage>): ErrorException {
        // An empty list gives GENERIC_ERROR; any detail at all gives TAAS_BUSINESS_ERROR.
        val detailsError = if (details.isEmpty()) ErrorMessageType.GENERIC_ERROR else ErrorMessageType.TAAS_BUSINESS_ERROR
        // Only the first detail's code is kept and the rest are ignored; with no details the code
        // is an empty string.
        val errorCode = details.firstOrNull()?.code ?: ""
        return ErrorException(detailsError, errorCode)
    }

    /**
     * Fetches the pictogram data, then has the mapper select the URL for the fixed marketplace
     * name with the given exchange code and ticker.
     */
    override suspend fun getAssetPictogramUrl(exchangeCode: String, tickerSymbol: String): AssetPictogramUrl {
        return investmentTradingRepository.getAssetPictogramUrl().let {
            reviewRenewScheduleOrderMapper.mapToAssetReviewPictogramUrl(
                it,
                MARKETPLACE_NAME,
                exchangeCode,
                tickerSymbol
            )
        }
    }

    override suspend fun getErrorContent(errorCode: String): ErrorContent {
        // The error code fills the %s slot and the suffix is appended, so "E1" gives
        // "content/api/app/investing/etf/6monthRenewal/v1/E1.jsoncnt.json".
        val aemPath = String.format(AEM_ERROR_PATH, errorCode) + AEM_PATH_SUFFIX
        return repository.getErrorContent(aemPath)
            .run { errorContentMapper.mapErrorContent(this) }
    }

    /**
     * The page name goes to the repository as it is, with no prefix or suffix added here.
     */
    override suspend fun getLearMorePageContent(pageName: String): LearnMore {
        return repository.getLearnMorePageContent(pageName)
            .run {
                learnMoreMapper.mapToLearnMorePageContent(this)
            }
    }

    override suspend fun getNotificationDetails(messageType: String): NotificationDetails {
        // For messageType "X" the path is
        // "content/api/app/investing/etf/notificationDetails/v1/X.jsoncnt.json".
        val aemPath = "$NOTIFICATION_DETAILS_V1_AEM_PATH_PREFIX$messageType$AEM_PATH_SUFFIX"
        return repository.getNotificationDetails(aemPath)
            .run {
                notificationDetailsMapper.mapToNotificationDetails(this)
            }
    }

    override suspend fun getRenewScheduleOrder(tradingAccountId: String, instructionId: String): RenewScheduleDetails {
        try {
            // A null nextTradeDate makes checkNotNull throw IllegalStateException. The text must
            // carry a zone offset for ISO_OFFSET_DATE_TIME, and LocalDateTime then drops that
            // offset. Neither of these failures is a TaaSErrorException, so both reach the caller
            // unchanged.
            return repository.getRenewScheduleOrder(tradingAccountId, instructionId)
                .run { RenewScheduleDetails(LocalDateTime.parse(checkNotNull(this.nextTradeDate), DateTimeFormatter.ISO_OFFSET_DATE_TIME)) }
        } catch (e: TaaSErrorException) {
            // Only the error details are passed on, so the caller sees an ErrorException built
            // from the first detail's code.
            throw createTaaSBusinessError(e.taaSError.details)
        }
    }

    override suspend fun getRenewalSuccessContent(): RenewSuccessContent {
        // The renewal success path has no variable part, only the prefix plus the suffix.
        val aemPath = RENEWAL_SUCCESS_AEM_PATH_PREFIX + AEM_PATH_SUFFIX
        return repository.getRenewalSuccessContent(aemPath)
            .run {
                renewSuccessContentMapper.mapRenewalContent(this)
            }
    }

    override suspend fun getReviewInvestmentContent(): ReviewRegularInvestmentContent {
        // Like the success content, this is a fixed path with the suffix added.
        val aemPath = REVIEW_INVESTMENT_AEM_PATH + AEM_PATH_SUFFIX
        return repository.getReviewInvestmentContent(aemPath)
            .run {
                reviewInvestmentContentMapper.mapReviewContent(this)
            }
    }

    override suspend fun getReviewRenewScheduleOrder(tradingAccountId: String, instructionId: String): ReviewRenewScheduleOrderDetails {
        try {
            // Repository failures of type TaaSErrorException are rethrown as ErrorException, but
            // exceptions raised by the mapper are not caught.
            return repository.getReviewRenewScheduleOrder(tradingAccountId, instructionId).let { reviewRenewScheduleOrderMapper.mapReviewRenewOrderDetails(it) }
        } catch (e: TaaSErrorException) {
            throw createTaaSBusinessError(e.taaSError.details)
        }
    }

    companion object {
        private const val NOTIFICATION_DETAILS_V1_AEM_PATH_PREFIX = "content/api/app/investing/etf/notificationDetails/v1/"
        private const val RENEWAL_SUCCESS_AEM_PATH_PREFIX = "content/api/app/investing/etf/6monthRenewal/v1/renewSuccess"
        private const val AEM_PATH_SUFFIX = ".jsoncnt.json"
        private const val REVIEW_INVESTMENT_AEM_PATH = "content/api/app/investing/etf/6monthRenewal/v1/reviewRegularInvestment"
        /**
         * Format pattern whose %s is filled by the error code in getErrorContent.
         */
        private const val AEM_ERROR_PATH = "content/api/app/investing/etf/6monthRenewal/v1/%s"
        /**
         * Fixed name passed to the pictogram mapper with every pictogram request.
         */
        private const val MARKETPLACE_NAME = "PocketETF"
    }
}
