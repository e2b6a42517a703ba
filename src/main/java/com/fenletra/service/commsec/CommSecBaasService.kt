/*
 * Declares the Retrofit calls for instrument data, settlement-account linking and consent, and
 * order history, detail and cancel. Calls returning Response<T> let the caller read the status
 * code. Calls returning a bare body make Retrofit throw HttpException on a non-2xx reply. Paths
 * starting with "/" resolve from the host root of the base URL, and the others are appended to the
 * base URL's own path.
 */
package com.fenletra.service.commsec

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.dto.commsec.dto.CancelOrderRequest
import com.fenletra.dto.commsec.dto.CancelOrderResponse
import com.fenletra.dto.commsec.dto.CommSecAssetHistoryResponse
import com.fenletra.dto.commsec.dto.CommSecDomesticAssetDetailsResponse
import com.fenletra.dto.commsec.dto.CommSecMarketSearchDetailsResponse
import com.fenletra.dto.commsec.dto.GetConsentRequest
import com.fenletra.dto.commsec.dto.GetInvestmentHistoryRequest
import com.fenletra.dto.commsec.dto.GetInvestmentTransactionDetailsRequest
import com.fenletra.dto.commsec.dto.InvestmentDetailResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.dto.commsec.dto.LinkAccountRequest
import com.fenletra.dto.commsec.dto.MarketOrderHistoryRequest
import com.fenletra.dto.commsec.dto.ShareConsentRequest
import com.fenletra.dto.investmenttradingorigination.GetConsentResponse

import retrofit2.Response

/**
 * Prefix shared by the three custody calls; it has no leading slash, so it is resolved relative to
 * the base URL path.
 */
private const val CUSTODY_COLLATERAL_BASE_URL = "custody-collateral-documents/investment-account/v1"

/**
 * Silences the static-analysis rule on function count for this interface.
 */
@Suppress("TooManyFunctions")
interface CommSecBaasService {
    @GET(
        "/information-providers/financial-instrument/v1/financial-instrument/" +
            "{marketPlace}/{exchangeCode}/{stockCode}/detail",
    )
    suspend fun getDomesticAssetDetails(
        @Path("marketPlace") marketPlace: String,
        @Path("exchangeCode") exchangeCode: String,
        @Path("stockCode") stockCode: String,
    ): Response<CommSecDomesticAssetDetailsResponse>

    @GET(
        "/information-providers/financial-instrument/v1/financial-instrument/" +
            "{marketplace}/{exchange}/{symbol}/price-history/{resolution}",
    )
    suspend fun getDomesticChart(
        @Path("marketplace") marketPlace: String,
        @Path("exchange") exchange: String,
        @Path("symbol") symbol: String,
        @Path("resolution") resolution: String,
    ): Response<CommSecAssetHistoryResponse>

    @GET(
        "/information-providers/financial-instrument/v1/financial-instrument/" +
            "{marketPlace}/{exchangeCode}/symbols",
    )
    suspend fun getDomesticMarketDetails(
        @Path("marketPlace") marketPlace: String,
        @Path("exchangeCode") exchangeCode: String,
    ): Response<CommSecMarketSearchDetailsResponse>

    /**
     * Response<Unit> discards the body, so success is judged only by the status code.
     */
    @POST("$CUSTODY_COLLATERAL_BASE_URL/investment-account/settlement-account")
    suspend fun postLinkAccount(
        @Body request: LinkAccountRequest,
    ): Response<Unit>

    /**
     * A bare return type, so a failed reply surfaces as an HttpException that the caller must
     * catch.
     */
    @POST("$CUSTODY_COLLATERAL_BASE_URL/investment-account/retrieve-consent")
    suspend fun retrieveEdiConsent(
        @Body request: GetConsentRequest,
    ): GetConsentResponse

    @POST("$CUSTODY_COLLATERAL_BASE_URL/investment-account/share-consent")
    suspend fun shareConsent(
        @Body request: ShareConsentRequest,
    ): Response<Unit>

    /**
     * Has no leading slash, unlike the order-management paths, and parses into the same result
     * type as getInvestmentHistory.
     */
    @POST("market-trading/market-order/v1/market-order/history")
    suspend fun getMarketOrderHistory(
        @Body request: MarketOrderHistoryRequest,
    ): InvestmentHistoryResultResponse

    @POST("/api/order-management/v1/history")
    suspend fun getInvestmentHistory(
        @Body request: GetInvestmentHistoryRequest,
    ): InvestmentHistoryResultResponse

    @POST("/api/order-management/v1/detail")
    suspend fun getInvestmentTransactionDetails(
        @Body request: GetInvestmentTransactionDetailsRequest,
    ): InvestmentDetailResultResponse

    /**
     * Also throws on a non-2xx reply instead of returning an error object.
     */
    @POST("/api/order-management/v1/cancel")
    suspend fun cancelOrder(
        @Body request: CancelOrderRequest,
    ): CancelOrderResponse
}
