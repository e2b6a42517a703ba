/*
 * Contract for loading takeover content from a path, giving either a model or a failure reason.
 */
package com.fenletra.takeover.business.manager

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.takeover.business.model.TakeoverContentModel

interface TakeoverContentManager {
    suspend fun fetchContent(
        aemPath: String
    ): Result<TakeoverContentModel, ReasonStatus>
}
