package com.fenletra.netbank.business.commsec

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.commsec.dto.BasicTransactionItem
import com.fenletra.netbank.business.commsec.dto.BroadcastContent
import com.fenletra.netbank.business.commsec.dto.CancelOrderResult
import com.fenletra.netbank.business.commsec.dto.CommSecAccount
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetails
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetailsContent
import com.fenletra.netbank.business.commsec.dto.CommSecAssetHistory
import com.fenletra.netbank.business.commsec.dto.CommSecContent
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetails
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetailsContent
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContents
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchResponse
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.CommSecPocketEtfListContent
import com.fenletra.netbank.business.commsec.dto.CommSecProxyContent
import com.fenletra.netbank.business.commsec.dto.EligibleAccountsContent
import com.fenletra.netbank.business.commsec.dto.InvestingAccountDetailsContent
import com.fenletra.netbank.business.commsec.dto.InvestingAssetDirectoryContent
import com.fenletra.netbank.business.commsec.dto.InvestingAssetOverviewContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountContent
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionHistoryItem
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.investmenttradingorigination.model.Payload
import com.fenletra.repository.investmenttrading.model.InvestmentAccountsSummary
import kotlin.Pair

/**
 * Contract for the Investing hub, mixing account, market, order and content calls; content methods
 * take no arguments beyond a ticker, path or marketplace.
 */
interface CommSecModel {

    /**
     * Get the Account details for the account number hash
     */
    suspend fun getAccountDetails(accountNumberHash: String): Result<CommSecAccount, ReasonStatus>

    /**
     * To retrieve the current market value for the account.
     *
     * @return
     * Double value of the server response
     */
    suspend fun getAccountCurrentValue(productId: String, accountNumber: String): Double

    /**
     * Get the securities transaction history for the account details
     */
    suspend fun getCommSecInvestmentHistory(
        accountNumber: String
    ): Map<TransactionStatus, List<TransactionHistoryItem>>?

    /**
     * Get the securities transaction history for the account details
     */
    suspend fun getInvestingHistory(
        productId: String,
        accountNumber: String
    ): List<Pair<TransactionStatus, List<BasicTransactionItem>>>

    /**
     * Get the Asset details for the particular stock code.
     *
     * @param stockCode currently being used stock code.
     *
     * @return [CommSecAssetDetails] stocks details for the asset code.
     *
     */
    suspend fun getCommSecAssetDetails(stockCode: String): CommSecAssetDetails?

    /**
     * Get the Asset details for the particular stock code.
     *
     * @param marketPlace currently being used domestic market marketPlace.
     * @param exchangeCode currently being used stock Exchange code.
     * @param stockCode currently being used stock code.
     *
     * @return [CommSecDomesticAssetDetails] stocks details for the asset code.
     *
     */
    suspend fun getCommSecDomesticAssetDetails(
        marketPlace: String,
        exchangeCode: String,
        stockCode: String
    ): CommSecDomesticAssetDetails?

    /**
     * Get the Asset details for the overview plus pricing details for Domestic stocks on commsec.
     *
     * @return [CommSecDomesticAssetDetailsContent] stocks details for the asset code.
     *
     */
    suspend fun getCommSecDomesticAssetOverviewContent(): CommSecDomesticAssetDetailsContent?

    /**
     * Get the Asset details for the overview plus pricing details on commsec.
     *
     * @return [CommSecAssetDetailsContent] stocks details for the asset code.
     *
     */
    suspend fun getCommSecAssetOverviewContent(): CommSecAssetDetailsContent?

    /**
     * Get the Asset details for the overview plus pricing details on commsec as per experience
     * uplift.
     *
     * @return [CommSecAssetDetailsContent] stocks details for the asset code.
     *
     */
    suspend fun getCommSecAssetOverviewContentUplift(): CommSecAssetDetailsContent?

    /**
     * Get the list of companies from commsec.
     *
     * @return [CommSecMarketSearchResponse] list of companies available in commsec.
     *
     */
    suspend fun getCommSecMarketSearchResponse(screenName: String): CommSecMarketSearchResponse

    /**
     * Returns the searchable companies for one marketplace and exchange pair, as a list that may
     * be empty.
     */
    suspend fun getCommSecMarketSearchDetails(
        marketPlace: String,
        exchangeCode: String
    ): List<CommSecMarketSearchDetails>

    /**
     * Get the Asset history for the desired resolution
     *
     * @param resolution selected resolution.
     *
     * @param stockCode currently being used stock code.
     *
     * @return [CommSecAssetHistory] history for the asset code.
     *
     */
    suspend fun getCommSecAssetHistory(stockCode: String, resolution: String): CommSecAssetHistory?

    /**
     * Get the chart history for the desired period
     *
     * @param marketPlace currently being used market marketPlace.
     *
     * @param exchange to know the exchange being used.
     *
     * @param resolution selected resolution.
     *
     * @param symbol currently being used stock code.
     *
     * @return [CommSecAssetHistory] required period stocks details for the asset code.
     *
     */
    suspend fun domesticChartHistory(
        marketPlace: String,
        exchange: String,
        symbol: String,
        resolution: String
    ): CommSecAssetHistory?

    /**
     * Content getters below take no account input, so the same content is returned for every
     * account.
     */
    suspend fun getManageAccountContent(): InvestingManageAccountContent

    suspend fun getAccountDetailsContent(): InvestingAccountDetailsContent

    suspend fun getOutageBroadcastContent(): BroadcastContent

    suspend fun getAssetDirectoryContent(): InvestingAssetDirectoryContent

    /**
     * Get cms content for the investing hub
     *
     * @param tickerSymbol currently being used in the Asset Directory.
     *
     * @return [InvestingAssetOverviewContent] asset overview content
     */
    suspend fun getAssetOverviewContent(tickerSymbol: String): InvestingAssetOverviewContent

    /**
     * Takes a content path directly, unlike getAssetOverviewContent, which takes a ticker symbol.
     */
    suspend fun getAssetOverviewContentFromPath(aemPath: String): InvestingAssetOverviewContent

    suspend fun getEligibleAccountsContent(): EligibleAccountsContent?

    /**
     * Declares Exception so Java callers see it as checked; Kotlin callers must still catch it
     * themselves.
     */
    @Throws(Exception::class)
    suspend fun getOrderManagementContent(marketplace: String): CommSecOrderManagementContent

    /**
     * By default productId is null and settlement account details are not complete; pass true to
     * request the complete settlement details.
     */
    suspend fun getInvestmentAccountDetailsFromLegalEntities(
        accountNumber: String,
        productId: String? = null,
        completeSettlementAccountDetails: Boolean = false
    ): InvestmentAccountDetails?

    /**
     * Returns linked accounts for an offering code as Payload items, which may be an empty list.
     */
    suspend fun getLinkedAccounts(offeringCode: String): List<Payload>

    /**
     * Returns whether linking succeeded as a Boolean, so a caller gets no reason when it is false.
     */
    suspend fun postLinkAccount(
        investmentAccountId: String,
        productId: String,
        bsb: String,
        accountNumber: String
    ): Boolean

    /**
     * Needs both productId and accountNumber, matching getAccountCurrentValue and
     * getInvestingHistory.
     */
    suspend fun getPortfolioAccountSummary(
        productId: String,
        accountNumber: String
    ): InvestmentAccountsSummary

    /**
     * acknowledgedVettingCodes carries the codes the customer has accepted; it may be empty when
     * none were shown.
     */
    @Throws(Exception::class)
    suspend fun cancelOrder(
        accountNumber: String,
        orderIdentifier: String,
        acknowledgedVettingCodes: List<String>
    ): CancelOrderResult

    /**
     * Returns whether the TFN share status holds for the given everyday investing account.
     */
    suspend fun getEverydayInvestingTfnShareStatus(
        productId: String,
        investmentAccountNumber: String
    ): Boolean

    /**
     * Takes no account, so the answer is per customer rather than per investment account.
     */
    suspend fun isCustomerTfnProvided(): Boolean

    /**
     * Returns true or false only, so callers see no failure detail.
     */
    suspend fun shareTfnConsent(
        productId: String,
        accountNumber: String
    ): Boolean

    /**
     * Pocket ETF list content, fetched without any account input.
     */
    suspend fun getCommSecPocketETFListContent(): CommSecPocketEtfListContent?
    /**
     * Share transaction details are looked up by account number and xRef.
     */
    suspend fun getCommSecSharesTransactionDetails(
        accountNumber: String,
        xRef: String
    ): SharesTransactionDetails?
    /**
     * orderId is nullable and instructionId is not, so an instruction can be looked up without an
     * order.
     */
    suspend fun getCommSecPocketTransactionDetails(
        accountNumber: String,
        instructionId: Int,
        orderId: Int?
    ): PocketTransactionDetails?
    /**
     * Proxy navigation content for the CommSec screens.
     */
    suspend fun getCommSecProxyNavigationContent(): CommSecProxyContent
    /**
     * Returns the same CommSecContent type as CommSecLocalContentProvider.getLocalContent.
     */
    suspend fun getInvestmentTrackerContent(): CommSecContent
}
