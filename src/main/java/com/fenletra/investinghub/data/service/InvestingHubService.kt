/*
 * Declares a Retrofit client for portfolio and watchlist calls, where the watchlist is read with a
 * GET and changed with a POST on the same path.
 */
package com.fenletra.investinghub.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse
import com.fenletra.investinghub.data.dto.watchlist.InvestingHubWatchlistEditRequest
import com.fenletra.investinghub.data.dto.watchlist.InvestingHubWatchlistGetResponse

interface InvestingHubService {

    /**
     * Retrofit leaves a null query value out of the URL, so the default sends no product_group at
     * all.
     */
    @GET(PORTFOLIO_SERVICE_V1)
    suspend fun getInvestingHubPortfolio(@Query("product_group") productGroup: String? = null): InvestingHubPortfolioResponse

    @GET(WATCHLIST)
    suspend fun getInvestingHubWatchlist(): InvestingHubWatchlistGetResponse

    /**
     * Returns Unit, so no reply body is read; a non-success status still throws.
     */
    @POST(WATCHLIST)
    suspend fun editInvestingHubWatchlist(@Body request: InvestingHubWatchlistEditRequest)

    companion object {
        private const val PORTFOLIO_SERVICE_V1 =
            "investment-services/investment-portfolio-analysis/v1/investment-entity-portfolio"
        private const val WATCHLIST = "information-providers/financial-instrument/v1/financial-instrument/watchlist"
    }
}
