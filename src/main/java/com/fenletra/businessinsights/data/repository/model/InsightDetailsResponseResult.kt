/*
 * Outcome of getInsightDetails and getLocalEconomicInsightDetails: Success wraps the service
 * response, Error carries no detail.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.InsightDetailsResponse

sealed class InsightDetailsResponseResult {

    class Success(
        val insightDetailsResponse: InsightDetailsResponse
    ) : InsightDetailsResponseResult()

    object Error : InsightDetailsResponseResult()
}
