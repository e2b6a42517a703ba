package com.fenletra.netbank.business.investmentnotification

import com.fenletra.netbank.business.investmentnotification.model.AssetPictogramUrl
import com.fenletra.netbank.business.investmentnotification.model.ErrorContent
import com.fenletra.netbank.business.investmentnotification.model.LearnMore
import com.fenletra.netbank.business.investmentnotification.model.NotificationDetails
import com.fenletra.netbank.business.investmentnotification.model.RenewScheduleDetails
import com.fenletra.netbank.business.investmentnotification.model.RenewSuccessContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRegularInvestmentContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRenewScheduleOrderDetails

/**
 * Investment Notification Model interface
 *
 */
interface InvestmentNotificationModel {

    /**
     * Get investment notification header details
     * */
    suspend fun getNotificationDetails(messageType: String): NotificationDetails

    /**
     * Get investment notification review Renew schedule order
     * */
    suspend fun getReviewRenewScheduleOrder(tradingAccountId: String, instructionId: String): ReviewRenewScheduleOrderDetails

    /**
     * Get investment notification schedule order
     * */
    suspend fun getRenewScheduleOrder(tradingAccountId: String, instructionId: String): RenewScheduleDetails

    /**
     * Get asset pictogram url
     * */
    suspend fun getAssetPictogramUrl(exchangeCode: String, tickerSymbol: String): AssetPictogramUrl

    /**
     * Get investment notification review regular investment content
     * */
    suspend fun getReviewInvestmentContent(): ReviewRegularInvestmentContent

    /**
     * Get investment notification renew success content
     * */
    suspend fun getRenewalSuccessContent(): RenewSuccessContent

    /**
     * Get investment notification error content
     * */
    suspend fun getErrorContent(errorCode: String): ErrorContent

    /**
     * Get Learn More Page content
     * */
    suspend fun getLearMorePageContent(pageName: String): LearnMore
}
