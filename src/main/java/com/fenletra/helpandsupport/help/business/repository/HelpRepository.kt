/*
 * Contract for fetching the raw help content response, wrapped in a Result that carries a
 * ReasonStatus.
 */
package com.fenletra.helpandsupport.help.business.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.HelpContentResponse

interface HelpRepository {
    suspend fun getHelpContent(): Result<HelpContentResponse, ReasonStatus>
}
