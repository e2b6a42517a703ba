/*
 * The contract for loading takeover content by path, with success carrying the parsed response and
 * failure carrying a ReasonStatus.
 */
package com.fenletra.takeover.data

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

/**
 * Takeover Content Repository definition.
 */
interface TakeoverContentRepository {

    suspend fun fetchContent(aemPath: String): Result<TakeoverContentResponse, ReasonStatus>
}
