/*
 * Declares the suspend operations that investing features use for content, account, asset, order,
 * history and consent data. The contract mixes three ways of reporting outcomes: nullable
 * responses, Result values paired with ReasonStatus, and non-null responses or Booleans. Each
 * caller has to handle the style of the method it calls. Every method is suspend, so calls must
 * run inside a coroutine.
 */
package com.fenletra.repository.commsec

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dto.commsec.dto.BroadcastContentResponse
import com.fenletra.dto.commsec.dto.CancelOrderResponse
import com.fenletra.dto.commsec.dto.CommSecAccount
import com.fenletra.dto.commsec.dto.CommSecAssetDetailsResponse
import com.fenletra.dto.commsec.dto.CommSecAssetHistoryResponse
import com.fenletra.dto.commsec.dto.CommSecAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecDomesticAssetDetailsResponse
import com.fenletra.dto.commsec.dto.CommSecDomesticAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecMarketSearchContentResponse
import com.fenletra.dto.commsec.dto.CommSecMarketSearchDetailsResponse
import com.fenletra.dto.commsec.dto.CommSecOrderManagementContentResponse
import com.fenletra.dto.commsec.dto.CommSecPocketEtfListContentResponse
import com.fenletra.dto.commsec.dto.CommSecProxyContentResponse
import com.fenletra.dto.commsec.dto.EligibleAccountsContentResponse
import com.fenletra.dto.commsec.dto.InvestingAccountDetailsContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetDirectoryContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.InvestingManageAccountContentResponse
import com.fenletra.dto.commsec.dto.InvestmentDetailResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.dto.commsec.dto.InvestmentTrackerContentResponse
import com.fenletra.dto.investmenttradingorigination.GetConsentResponse

/**
 * CommSecRepository defines the interfaces for investing related actions
 */
interface CommSecRepository {
    /**
     * Retrieve proxy details
     */
    suspend fun getCommSecProxyContent(): CommSecProxyContentResponse?

    /**
     * Retrieve account details
     */
    suspend fun getAccountDetails(accountNumberHash: String): Result<CommSecAccount, ReasonStatus>

    /**
     * Get the history of investments for a linked account
     */
    suspend fun getCommSecInvestmentHistory(
        accountNumber: String
    ): InvestmentHistoryResultResponse

    /**
     * Get a history of a single investment
     */
    suspend fun getCommSecPocketInvestmentTransactionDetails(
        accountNumber: String,
        instructionId: Int,
        orderId: Int?
    ): InvestmentDetailResultResponse

    /**
     * Get a history of a single investment
     */
    suspend fun getCommSecSharesInvestmentTransactionDetails(
        accountNumber: String,
        xRef: String
    ): InvestmentDetailResultResponse
    /**
     * Returns a non-null response for the given marketplace, so the signature gives the caller no
     * null case to check. Any failure has to show up in the response itself or some other way.
     */
    suspend fun getCommSecOrderManagementContent(marketplace: String): CommSecOrderManagementContentResponse
    /**
     * In this getter and the nullable ones after it, null can stand for an absent response, so
     * callers must check for null before reading fields. The Uplift variant further down returns
     * the same CommSecAssetOverviewContentResponse type.
     */
    suspend fun getCommSecAssetOverviewContent(): CommSecAssetOverviewContentResponse?
    suspend fun getCommSecDomesticAssetOverviewContent(): CommSecDomesticAssetOverviewContentResponse?
    suspend fun getCommSecAssetDetails(stockCode: String): CommSecAssetDetailsResponse?
    suspend fun getCommSecDomesticAssetDetails(
        marketPlace: String,
        exchangeCode: String,
        stockCode: String
    ): CommSecDomesticAssetDetailsResponse?

    suspend fun getCommSecAssetHistory(
        stockCode: String,
        resolution: String
    ): CommSecAssetHistoryResponse?

    suspend fun domesticChartHistory(
        marketPlace: String,
        exchange: String,
        symbol: String,
        resolution: String
    ): CommSecAssetHistoryResponse?

    suspend fun cancelOrder(
        accountNumber: String,
        orderIdentifier: String,
        acknowledgedVettingCodes: List<String>
    ): CancelOrderResponse

    /**
     * Market search content is a separate call from the search details. The details call is keyed
     * by marketplace and exchange code, the same pair that the domestic asset details and chart
     * history calls take.
     */
    suspend fun getCommSecMarketSearchContent(): CommSecMarketSearchContentResponse?

    suspend fun getCommSecMarketSearchDetails(
        marketPlace: String,
        exchangeCode: String
    ): CommSecMarketSearchDetailsResponse?

    suspend fun getCommSecAssetOverviewContentUplift(): CommSecAssetOverviewContentResponse?

    suspend fun getCommSecPocketETFListContent(): CommSecPocketEtfListContentResponse?
    /**
     * Get Eligible Accounts details for Investing
     */
    suspend fun getEligibleAccountsContent(): Result<EligibleAccountsContentResponse, ReasonStatus>
    /*
     * Fetch Investing Asset Overview Content
     */
    suspend fun getInvestingAssetOverviewContent(tickerSymbol: String): InvestingAssetOverviewContentResponse

    /**
     * Investment tracker content is nullable, unlike the Investing asset overview calls around it,
     * which return non-null responses.
     */
    suspend fun getInvestmentTrackerContent(): InvestmentTrackerContentResponse?

    suspend fun getInvestingAssetOverviewContentFromPath(aemPath: String): InvestingAssetOverviewContentResponse
    /**
     * The asset directory call takes no arguments and returns a non-null response, like the
     * account details and manage account content calls.
     */
    suspend fun getInvestingAssetDirectoryContent(): InvestingAssetDirectoryContentResponse
    /**
     * Account details content has no account parameter, so the same content response serves every
     * account the caller shows.
     */
    suspend fun getInvestingAccountDetailsContent(): InvestingAccountDetailsContentResponse
    /**
     * Broadcast content is nullable, which makes it another call where a missing response has to
     * be handled by the caller, unlike the two Investing content calls just above.
     */
    suspend fun getCommSecBroadcastContent(): BroadcastContentResponse?

    suspend fun getInvestingManageAccountContent(): InvestingManageAccountContentResponse

    /**
     * Get the history of investments for a linked account
     */
    suspend fun getInvestingHistory(
        productId: String,
        accountNumber: String
    ): InvestmentHistoryResultResponse

    /**
     * Fetch the EDI consent for a given product
     */
    suspend fun retrieveEdiConsent(
        productId: String,
        investmentAccountNumber: String
    ): GetConsentResponse

    /**
     * Returns true if the consent was shared successfully
     */
    suspend fun shareConsent(
        productId: String,
        accountNumber: String,
        consentType: String,
        clientRelationship: String
    ): Boolean

    /**
     * Link the bank account to make it active in the app
     */
    suspend fun postLinkAccount(
        investmentAccountId: String,
        productId: String,
        bsb: String,
        accountNumber: String
    ): Boolean
}
