/*
 * Holds a routes lookup outcome: Success with the routes response, or a detail-free Error.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.GetRoutesResponse

sealed interface GetRoutesResult {
    data class Success(val routesResponse: GetRoutesResponse) : GetRoutesResult
    data object Error : GetRoutesResult
}
