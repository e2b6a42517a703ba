/*
 * Carries a page title and its content on success, or a detail-free Error.
 */
package com.fenletra.businessinsights.business.domain

sealed interface InsightTermsConditionsResult {
    data class Success(
        val pageTitle: String,
        val content: String
    ) : InsightTermsConditionsResult

    object Error : InsightTermsConditionsResult
}
