/*
 * Declares how the non-ES content is loaded, returning it or a ReasonStatus describing the
 * failure.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse

interface NonESRepository {
    suspend fun getNonESContent(): Result<NonESContentResponse, ReasonStatus>
}
