/*
 * Outcome of getInsightTermsConditions: Success wraps the response and compares by reference;
 * Error is a data object.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.InsightTermsConditionsResponse

sealed class InsightTermsConditionsResponseResult {
    class Success(val insightTermsConditionsResponse: InsightTermsConditionsResponse) :
        InsightTermsConditionsResponseResult()

    data object Error : InsightTermsConditionsResponseResult()
}
