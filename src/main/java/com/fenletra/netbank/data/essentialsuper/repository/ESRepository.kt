/*
 * Declares a single suspending fetch of ESContentResponse that reports failure as a ReasonStatus
 * inside the business Result type instead of throwing.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.essentialsuper.dto.ESContentResponse

interface ESRepository {
    suspend fun getESContent(): Result<ESContentResponse, ReasonStatus>
}
