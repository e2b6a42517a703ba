/*
 * Declares Retrofit calls for trading. Instrument prices, marketplaces and asset rules come from
 * the information provider, and quote estimates and recurring checks come from quote management.
 * Order validation comes from the market-order service. Balances, account details and legal
 * entities come from the investment account, and there is also a portfolio summary. Calls
 * returning Response<T> hand back error statuses for the caller to check, while calls returning a
 * DTO directly throw on a non-2xx status. QuoteRequest is shared by the estimate and
 * approximate-measure calls.
 */
package com.fenletra.service.investmenttrading

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.dto.investmenttrading.dto.AccountBalanceRequest
import com.fenletra.dto.investmenttrading.dto.AccountBalanceResponse
import com.fenletra.dto.investmenttrading.dto.ApproximateMeasureResponse
import com.fenletra.dto.investmenttrading.dto.AssetRulesRequest
import com.fenletra.dto.investmenttrading.dto.AssetRulesResponse
import com.fenletra.dto.investmenttrading.dto.InstrumentPriceResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountDetailsListResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountLegalEntitiesResponse
import com.fenletra.dto.investmenttrading.dto.MarketPlaceResponse
import com.fenletra.dto.investmenttrading.dto.OrderValidationRequest
import com.fenletra.dto.investmenttrading.dto.OrderValidationResponse
import com.fenletra.dto.investmenttrading.dto.PortfolioAccountSummaryRequest
import com.fenletra.dto.investmenttrading.dto.PortfolioAccountSummaryResponse
import com.fenletra.dto.investmenttrading.dto.QuoteCheckRecurringRequest
import com.fenletra.dto.investmenttrading.dto.QuoteCheckRecurringResponse
import com.fenletra.dto.investmenttrading.dto.QuoteEstimateResponse
import com.fenletra.dto.investmenttrading.dto.QuoteRequest

import retrofit2.Response

/**
 * Every endpoint except postApproximateMeasure adds a slash after its base. That one inserts the
 * caller's path directly, so the path must start with a slash: "/x" gives
 * information-providers/financial-instrument/v1/x.
 */
private const val CUSTODY_COLLATERAL_BASE_URL = "custody-collateral-documents/investment-account/v1"
private const val INFORMATION_PROVIDER_BASE_URL = "information-providers/financial-instrument/v1"
private const val MARKET_TRADING_BASE_URL = "market-trading/quote-management/v1"

interface InvestmentTradingService {

    /**
     * Path values are URL-encoded and the exchange segment is fixed to ASX. For marketPlace "M"
     * and symbol "S" the path ends in financial-instrument/M/ASX/S/price.
     */
    @GET("$INFORMATION_PROVIDER_BASE_URL/financial-instrument/{marketPlace}/ASX/{symbol}/price")
    suspend fun getInstrumentPrice(
        @Path("marketPlace") marketPlace: String,
        @Path("symbol") symbol: String
    ): Response<InstrumentPriceResponse>

    @POST("$MARKET_TRADING_BASE_URL/quote-management/quote/estimate")
    suspend fun postQuoteEstimate(@Body request: QuoteRequest): Response<QuoteEstimateResponse>

    @GET("$INFORMATION_PROVIDER_BASE_URL/financial-instrument/marketplaces/{productCode}/{subCode}")
    suspend fun getMarketPlace(
        @Path("productCode") productCode: String,
        @Path("subCode") subCode: String
    ): Response<MarketPlaceResponse>

    @POST("$MARKET_TRADING_BASE_URL/quote-management/quote/checkrecurring")
    suspend fun postCheckRecurring(
        @Body request: QuoteCheckRecurringRequest
    ): Response<QuoteCheckRecurringResponse>

    /**
     * Written as retrofit2.Response, which is the same type as the imported Response.
     */
    @POST("$CUSTODY_COLLATERAL_BASE_URL/investment-account/available-balance")
    suspend fun postAccountBalance(
        @Body request: AccountBalanceRequest
    ): retrofit2.Response<AccountBalanceResponse>

    @POST("market-trading/market-order/v1/market-order/order-validation")
    suspend fun postOrderValidation(@Body request: OrderValidationRequest): Response<OrderValidationResponse>

    // The path is appended to the base URL without encoding
    @POST("$INFORMATION_PROVIDER_BASE_URL{path}")
    suspend fun postApproximateMeasure(
        @Body request: QuoteRequest,
        @Path(value = "path", encoded = true) path: String
    ): ApproximateMeasureResponse

    @POST("investment-services/investment-portfolio-analysis/v1/investment-portfolio/account-summary")
    suspend fun postPortfolioAccountSummary(@Body request: PortfolioAccountSummaryRequest): Response<PortfolioAccountSummaryResponse>

    /**
     * The Kotlin parameter marketplaceName fills the {marketPlace} template. The body is sent
     * alongside both path values.
     */
    @POST("$INFORMATION_PROVIDER_BASE_URL/financial-instrument/{marketPlace}/{exchangeCode}/rule")
    suspend fun fetchAssetRules(
        @Body request: AssetRulesRequest,
        @Path("marketPlace") marketplaceName: String,
        @Path("exchangeCode") exchangeCode: String
    ): Response<AssetRulesResponse>

    /**
     * accountType is a non-null String, so the account_type query parameter is always sent.
     */
    @GET("$CUSTODY_COLLATERAL_BASE_URL/investment-account")
    suspend fun getInvestmentAccountDetails(
        @Query("account_type") accountType: String
    ): InvestmentAccountDetailsListResponse

    /**
     * A null productId, the default, makes Retrofit omit product_id, so the request goes out with
     * no query string.
     */
    @GET("$CUSTODY_COLLATERAL_BASE_URL/investment-account/legal-entities")
    suspend fun getInvestmentLegalEntities(
        @Query("product_id") productId: String? = null
    ): InvestmentAccountLegalEntitiesResponse

    /**
     * Has the same reply type and null handling as getInvestmentLegalEntities; only the trailing
     * closed segment differs.
     */
    @GET("$CUSTODY_COLLATERAL_BASE_URL/investment-account/legal-entities/closed")
    suspend fun getInvestmentClosedLegalEntities(
        @Query("product_id") productId: String? = null
    ): InvestmentAccountLegalEntitiesResponse
}
