/*
 * Fetches investing screen content, asset and market data, order history and account details from
 * three injected services, and performs actions such as cancelling orders, sharing consent and
 * linking accounts. Most content getters follow one pattern: return the value already held in an
 * injected cache, otherwise build a content request from a fixed path, call the service and store
 * the result. Whether a result is stored depends on the service's return shape: raw responses are
 * stored only when successful with a body, direct objects are stored as returned, and Result
 * values only on success. Data and action calls are passed straight through without caching, and
 * no call order is required.
 */
package com.fenletra.repository.commsec

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cache.commsec.CommSecIntegrationContentCache
import com.fenletra.cache.commsec.CommSecMarketSearchDetailsCache
import com.fenletra.cache.commsec.CommSecOrderManagementContentCache
import com.fenletra.dto.commsec.dto.BroadcastContentResponse
import com.fenletra.dto.commsec.dto.CancelOrderRequest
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
import com.fenletra.dto.commsec.dto.GetConsentRequest
import com.fenletra.dto.commsec.dto.GetInvestmentHistoryRequest
import com.fenletra.dto.commsec.dto.GetInvestmentTransactionDetailsRequest
import com.fenletra.dto.commsec.dto.InvestingAccountDetailsContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetDirectoryContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.InvestingManageAccountContentResponse
import com.fenletra.dto.commsec.dto.InvestmentDetailResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.dto.commsec.dto.InvestmentTrackerContentResponse
import com.fenletra.dto.commsec.dto.LinkAccountRequest
import com.fenletra.dto.commsec.dto.MarketOrderHistoryRequest
import com.fenletra.dto.commsec.dto.SettlementAccount
import com.fenletra.dto.commsec.dto.ShareConsentRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.service.commsec.CommSecBaasService
import com.fenletra.service.commsec.CommSecContentService
import com.fenletra.service.commsec.CommSecService
import javax.inject.Inject

class CommSecRepositoryImpl @Inject constructor(
  private val commSecService: CommSecService,
  private val commSecContentService: CommSecContentService,
  private val commSecBaasService: CommSecBaasService,
  private val commSecIntegrationContentCache: CommSecIntegrationContentCache,
  private val commSecOrderManagementContentCache: CommSecOrderManagementContentCache,
  private val commSecMarketSearchDetailsCache: CommSecMarketSearchDetailsCache
) : CommSecRepository {

  /**
   * Records which marketPlace and exchangeCode pair the single cached market search details entry
   * belongs to. It stays null until the first successful fetch, so any details already in the
   * injected cache are ignored until this instance has fetched once.
   */
  private var marketSearchDetailsKey: Pair<String, String>? = null

  /**
   * Cache-or-fetch: the body is returned whether or not the response succeeded, but it is written
   * to the cache only on success. A null body leaves the cache untouched, so the next call fetches
   * again.
   */
  override suspend fun getCommSecAssetOverviewContent(): CommSecAssetOverviewContentResponse? {
    return commSecIntegrationContentCache.commSecAssetOverviewContent ?: run {
      val request = CQ5CopyRequest(COMMSEC_ASSET_OVERVIEW_AEM_PATH)
      val response = commSecContentService.getCommSecAssetOverviewContent(request)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecIntegrationContentCache.commSecAssetOverviewContent = this
        }
      }
    }
  }

  /**
   * Uses the same service call as the v1 getter but a v2 path and a separate cache field, so the
   * two versions are cached and refreshed independently.
   */
  override suspend fun getCommSecAssetOverviewContentUplift(): CommSecAssetOverviewContentResponse? {
    return commSecIntegrationContentCache.commSecAssetOverviewContentUplift ?: run {
      val request = CQ5CopyRequest(COMMSEC_ASSET_OVERVIEW_AEM_PATH_V2)
      val response = commSecContentService.getCommSecAssetOverviewContent(request)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecIntegrationContentCache.commSecAssetOverviewContentUplift = this
        }
      }
    }
  }

  /**
   * Not cached, so each call fetches again; a failed response gives null even if an error body was
   * parsed.
   */
  override suspend fun getCommSecBroadcastContent(): BroadcastContentResponse? {
    val request = CQ5CopyRequest(COMMSEC_BROADCAST_AEM_PATH)
    val response = commSecService.getBroadcastContent(request)
    return if (response.isSuccessful) response.body() else null
  }

  override suspend fun getCommSecDomesticAssetOverviewContent(): CommSecDomesticAssetOverviewContentResponse? {
    return commSecIntegrationContentCache.commSecDomesticAssetOverviewContent ?: run {
      val request = CQ5CopyRequest(COMMSEC_DOMESTIC_ASSET_OVERVIEW_AEM_PATH)
      val response = commSecContentService.getCommSecDomesticAssetOverviewContent(request)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecIntegrationContentCache.commSecDomesticAssetOverviewContent = this
        }
      }
    }
  }

  /**
   * Pass-through with no success check or caching; the caller receives whatever body the response
   * carries.
   */
  override suspend fun getCommSecDomesticAssetDetails(
    marketPlace: String,
    exchangeCode: String,
    stockCode: String
  ): CommSecDomesticAssetDetailsResponse? {
    return commSecBaasService.getDomesticAssetDetails(marketPlace, exchangeCode, stockCode).body()
  }

  /**
   * Not cached: each marketPlace, exchange, symbol and resolution combination is fetched on every
   * call.
   */
  override suspend fun domesticChartHistory(
    marketPlace: String,
    exchange: String,
    symbol: String,
    resolution: String
  ): CommSecAssetHistoryResponse? {
    return commSecBaasService.getDomesticChart(marketPlace, exchange, symbol, resolution).body()
  }

  /**
   * Follows the same pattern as the asset overview getter: the fetch is skipped once a successful
   * body has been stored.
   */
  override suspend fun getCommSecProxyContent(): CommSecProxyContentResponse? {
    return commSecIntegrationContentCache.commSecProxyContent ?: run {
      val request = CQ5CopyRequest(COMMSEC_DOMESTIC_PROXY_PATH)
      val response = commSecContentService.getCommSecProxyContent(request)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecIntegrationContentCache.commSecProxyContent = this
        }
      }
    }
  }

  /**
   * The request is built from the account number alone; the service result is returned directly,
   * so failures surface as whatever the service throws or returns.
   */
  override suspend fun getCommSecInvestmentHistory(
    accountNumber: String
  ): InvestmentHistoryResultResponse {
    return commSecBaasService.getInvestmentHistory(GetInvestmentHistoryRequest(accountNumber))
  }

  /**
   * Unlike getCommSecInvestmentHistory, this uses the market order history call and also sends a
   * productId.
   */
  override suspend fun getInvestingHistory(
    productId: String,
    accountNumber: String
  ): InvestmentHistoryResultResponse {
    return commSecBaasService.getMarketOrderHistory(
      MarketOrderHistoryRequest(
        accountNumber = accountNumber,
        productId = productId
      )
    )
  }

  /**
   * Pocket transactions are identified by instructionId and an optional orderId. xRef is sent as
   * null, which is the reverse of the shares variant below.
   */
  override suspend fun getCommSecPocketInvestmentTransactionDetails(
    accountNumber: String,
    instructionId: Int,
    orderId: Int?
  ): InvestmentDetailResultResponse {
    return commSecBaasService.getInvestmentTransactionDetails(
      GetInvestmentTransactionDetailsRequest(
        accountNumber = accountNumber,
        instructionId = instructionId,
        orderId = orderId,
        xRef = null
      )
    )
  }

  /**
   * Shares transactions are identified only by xRef, with both numeric ids null, so one request
   * type serves both lookups.
   */
  override suspend fun getCommSecSharesInvestmentTransactionDetails(
    accountNumber: String,
    xRef: String
  ): InvestmentDetailResultResponse {
    return commSecBaasService.getInvestmentTransactionDetails(
      GetInvestmentTransactionDetailsRequest(
        accountNumber = accountNumber,
        instructionId = null,
        orderId = null,
        xRef = xRef
      )
    )
  }

  /**
   * Not cached, and no success check is made before reading the body.
   */
  override suspend fun getCommSecAssetDetails(
    stockCode: String
  ): CommSecAssetDetailsResponse? {
    return commSecService.getAssetDetails(stockCode).body()
  }

  override suspend fun getCommSecAssetHistory(
    stockCode: String,
    resolution: String
  ): CommSecAssetHistoryResponse? {
    return commSecService.getAssetHistory(stockCode, resolution).body()
  }

  /**
   * The apply here runs even when the body is null. A successful response with no body therefore
   * writes null, which leaves the next call fetching again, just as before.
   */
  override suspend fun getCommSecPocketETFListContent(): CommSecPocketEtfListContentResponse? {
    return commSecIntegrationContentCache.commSecPocketEtfListContent ?: run {
      val request = CQ5CopyRequest(COMMSEC_POCKET_ETFLIST_AEM_PATH)
      val response = commSecContentService.getCommSecPocketETFListContent(request)
      response.body().apply {
        if (response.isSuccessful) {
          commSecIntegrationContentCache.commSecPocketEtfListContent = this
        }
      }
    }
  }

  /**
   * The service returns the content object directly rather than a response wrapper, so whatever it
   * returns is cached without a success check. If the call throws, the exception propagates and
   * nothing is stored.
   */
  override suspend fun getInvestingAssetDirectoryContent(): InvestingAssetDirectoryContentResponse {
    return commSecIntegrationContentCache.investingAssetDirectoryContentResponse ?: run {
      val request = CQ5CopyRequest(INVESTING_ASSET_DIRECTORY_AEM_PATH)
      commSecService.getAssetDirectoryContent(request).apply {
        commSecIntegrationContentCache.investingAssetDirectoryContentResponse = this
      }
    }
  }

  /**
   * Uses the same direct-object caching as the asset directory getter, with its own cache field.
   */
  override suspend fun getInvestingAccountDetailsContent(): InvestingAccountDetailsContentResponse {
    return commSecIntegrationContentCache.investingAccountDetailsContentResponse ?: run {
      val request = CQ5CopyRequest(INVESTING_ACCOUNT_DETAILS_AEM_PATH)
      commSecService.getAccountDetailsContent(request).apply {
        commSecIntegrationContentCache.investingAccountDetailsContentResponse = this
      }
    }
  }

  /**
   * Uses the same direct-object caching, stored in the manage account field.
   */
  override suspend fun getInvestingManageAccountContent(): InvestingManageAccountContentResponse {
    return commSecIntegrationContentCache.investingManageAccountContentResponse ?: run {
      val request = CQ5CopyRequest(INVESTING_MANAGE_ACCOUNT_AEM_PATH)
      commSecService.getManageAccountContent(request).apply {
        commSecIntegrationContentCache.investingManageAccountContentResponse = this
      }
    }
  }

  override suspend fun getInvestingAssetOverviewContent(
    tickerSymbol: String
  ): InvestingAssetOverviewContentResponse {
    // Builds the per-ticker path by substitution. For example, ticker "XYZ" gives
    // "content/api/app/investing/FMS-B1/assetOverview/XYZ.jsoncnt.json". The ticker is inserted
    // unchanged, with no encoding.
    val aemPath = INVESTING_ASSET_OVERVIEW_AEM_PATH.replace("{tickerSymbol}", tickerSymbol)
    return getInvestingAssetOverviewContentFromPath(aemPath)
  }

  /**
   * Can also be called directly with a ready-made path. The cache map is keyed by the full path,
   * so each ticker or path keeps its own entry and entries are never evicted here.
   */
  override suspend fun getInvestingAssetOverviewContentFromPath(
    aemPath: String
  ): InvestingAssetOverviewContentResponse {
    return commSecIntegrationContentCache.assetOverviewResponseMap[aemPath] ?: run {
      val request = CQ5CopyRequest(aemPath)
      commSecService.getAssetOverviewContent(request).also {
        commSecIntegrationContentCache.assetOverviewResponseMap[aemPath] = it
      }
    }
  }

  /**
   * Cached per marketplace, so fetching one marketplace does not replace another's content. The
   * response is stored before it is returned, with no success check, because the service returns
   * the object directly.
   */
  override suspend fun getCommSecOrderManagementContent(
    marketplace: String
  ): CommSecOrderManagementContentResponse {
    return commSecOrderManagementContentCache.content[marketplace] ?: run {
      val request = CQ5CopyRequest(
        COMMSEC_ORDER_MANAGEMENT_AEM_PATH.replace("{marketplace}", marketplace)
      )
      val response = commSecService.getOrderManagementContent(request)
      commSecOrderManagementContentCache.content[marketplace] = response
      response
    }
  }

  override suspend fun getCommSecMarketSearchDetails(
    marketPlace: String,
    exchangeCode: String
  ): CommSecMarketSearchDetailsResponse? {
    // This cache holds a single entry, so the stored result is returned only when it was fetched
    // for the same marketPlace and exchangeCode pair.
    val key = marketPlace to exchangeCode
    return commSecMarketSearchDetailsCache.commSecMarketSearchDetailsContent
      ?.takeIf { marketSearchDetailsKey == key } ?: run {
      // A cache miss happens when nothing is stored, when no key has been recorded yet, or when
      // the stored entry was fetched for a different pair.
      val response = commSecBaasService.getDomesticMarketDetails(marketPlace, exchangeCode)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecMarketSearchDetailsCache.commSecMarketSearchDetailsContent = this
          // The key is updated together with the content and only on success. For example, after a
          // successful ("A","B") fetch, a failed ("A","C") call leaves both the content and the
          // key at ("A","B"), so a later ("A","B") call still hits the cache.
          marketSearchDetailsKey = key
        }
      }
    }
  }

  /**
   * This is stored in the same cache object as the market search details, but it has no key check
   * because the content path is fixed.
   */
  override suspend fun getCommSecMarketSearchContent(): CommSecMarketSearchContentResponse? {
    return commSecMarketSearchDetailsCache.commSecMarketSearchContentResponse ?: run {
      val request = CQ5CopyRequest(COMMSEC_MARKET_SEARCH_AEM_PATH)
      val response = commSecContentService.getCommSecMarketSearchContent(request)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecMarketSearchDetailsCache.commSecMarketSearchContentResponse = this
        }
      }
    }
  }

  override suspend fun cancelOrder(
    accountNumber: String,
    orderIdentifier: String,
    acknowledgedVettingCodes: List<String>
  ): CancelOrderResponse {
    // Every supplied vetting code is acknowledged with the flag set to true; an empty list sends
    // no acknowledgements. Codes are not deduplicated.
    val acknowledgedVettings = acknowledgedVettingCodes.map {
      CancelOrderRequest.AcknowledgementConfirmation(
        vettingCode = it,
        acknowledgeSoftVettingWarning = true
      )
    }

    // The service result is returned as is, so cancellation errors are reported through its
    // response type or exceptions.
    return commSecBaasService.cancelOrder(
      CancelOrderRequest(
        orderIdentifier = orderIdentifier,
        accountNumber = accountNumber,
        softVettingWarningAcknowledgements = acknowledgedVettings
      )
    )
  }

  /**
   * Only the success flag is returned; any response body is discarded.
   */
  override suspend fun shareConsent(
    productId: String,
    accountNumber: String,
    consentType: String,
    clientRelationship: String
  ): Boolean {
    return commSecBaasService.shareConsent(
      ShareConsentRequest(
        productId = productId,
        accountNumber = accountNumber,
        consentType = consentType,
        clientRelationship = clientRelationship
      )
    ).isSuccessful
  }

  override suspend fun postLinkAccount(
    investmentAccountId: String,
    productId: String,
    bsb: String,
    accountNumber: String
  ): Boolean {
    // The settlement account is built positionally from bsb and accountNumber, so swapping the
    // arguments would send them in the wrong fields. Only the success flag is returned.
    return commSecBaasService.postLinkAccount(
      LinkAccountRequest(
        investmentAccountId = investmentAccountId,
        productId = productId,
        settlementAccount = SettlementAccount(bsb, accountNumber)
      )
    ).isSuccessful
  }

  /**
   * The whole Result is cached, and only when it is a success with a body. Failures are returned
   * with an error status and are not stored, so the next call retries.
   */
  override suspend fun getEligibleAccountsContent(): Result<EligibleAccountsContentResponse, ReasonStatus> {
    return commSecIntegrationContentCache.eligibleAccountsContent ?: run {
      val request = CQ5CopyRequest(ELIGIBLE_ACCOUNTS_AEM_PATH)
      val response = commSecContentService.getEligibleAccountsContent(request)
      if (response.isSuccessful && response.body() != null) {
        Result.success(response.body()!!, ReasonStatus.empty()).also {
          commSecIntegrationContentCache.eligibleAccountsContent = it
        }
      } else {
        Result.failure(ReasonStatus.error())
      }
    }
  }

  /**
   * The consent type is fixed to "Tfn", so callers choose only the product and account. The return
   * type is whatever the service's retrieveEdiConsent returns.
   */
  override suspend fun retrieveEdiConsent(productId: String, investmentAccountNumber: String) =
    commSecBaasService.retrieveEdiConsent(
      GetConsentRequest(
        productId, investmentAccountNumber, "Tfn"
      )
    )

  /**
   * Follows the same cache-on-success pattern as the other content getters, stored in the
   * investment tracker field.
   */
  override suspend fun getInvestmentTrackerContent(): InvestmentTrackerContentResponse? {
    return commSecIntegrationContentCache.investmentTrackerContentResponse ?: run {
      val request = CQ5CopyRequest(COMMSEC_INVESTMENT_TRACKER_AEM_PATH)
      val response = commSecContentService.getInvestmentTrackerContent(request)
      response.body()?.apply {
        if (response.isSuccessful) {
          commSecIntegrationContentCache.investmentTrackerContentResponse = this
        }
      }
    }
  }

  /**
   * Not cached: each call reaches the service. A non-success response or a missing body both map
   * to the same error status, so callers cannot tell them apart.
   */
  override suspend fun getAccountDetails(accountNumberHash: String): Result<CommSecAccount, ReasonStatus> {
    val response = commSecService.getAccountDetails(accountNumberHash)
    val body = response.body()
    return if (response.isSuccessful && body != null) {
      Result.success(body, ReasonStatus.empty())
    } else {
      Result.failure(ReasonStatus.error())
    }
  }

  /**
   * Content paths for the getters above. The {tickerSymbol} and {marketplace} placeholders are
   * filled in with String.replace before the request is built.
   */
  companion object {
    private const val COMMSEC_ASSET_OVERVIEW_AEM_PATH = "fenletra-app/commsecIntegration/asset-overview/commsecpocket/v1-0/content.js"
    private const val COMMSEC_ASSET_OVERVIEW_AEM_PATH_V2 = "fenletra-app/commsecIntegration/asset-overview/commsecpocket/v2-0/content.js"
    private const val COMMSEC_BROADCAST_AEM_PATH = "content/api/app/investing/investingHub/v2/contents/broadcastMessage.jsoncnt.json"
    private const val COMMSEC_DOMESTIC_ASSET_OVERVIEW_AEM_PATH =
      "fenletra-app/commsecIntegration/asset-overview/commsecdomestic/v1-0/content.js"
    private const val COMMSEC_DOMESTIC_PROXY_PATH = "fenletra-app/commsecIntegration/proxyScreen/v1-0/content.js"
    private const val COMMSEC_INVESTMENT_TRACKER_AEM_PATH = "fenletra-app/commsecIntegration/investmentTracker/v3-0/content.js"
    private const val COMMSEC_MARKET_SEARCH_AEM_PATH = "fenletra-app/commsecIntegration/commSecSharesSearch/v1-0/content.js"
    private const val COMMSEC_ORDER_MANAGEMENT_AEM_PATH =
      "content/api/app/investing/orderManagement/{marketplace}/TransactionDetails.jsoncnt.json"
    private const val COMMSEC_POCKET_ETFLIST_AEM_PATH = "fenletra-app/commsecIntegration/pocketEtfs/v3-0/content.js"
    private const val ELIGIBLE_ACCOUNTS_AEM_PATH = "fenletra-app/commsecIntegration/eligibleAccounts/v1-0/content.js"
    private const val INVESTING_ACCOUNT_DETAILS_AEM_PATH = "content/api/app/investing/FMS-B1/accountdetails.jsoncnt.json"
    private const val INVESTING_ASSET_DIRECTORY_AEM_PATH = "content/api/app/investing/FMS-B1/directory.jsoncnt.json"
    private const val INVESTING_ASSET_OVERVIEW_AEM_PATH = "content/api/app/investing/FMS-B1/assetOverview/{tickerSymbol}.jsoncnt.json"
    private const val INVESTING_MANAGE_ACCOUNT_AEM_PATH = "content/api/app/investing/FMS-B1/manageaccount.jsoncnt.json"
  }
}
