/*
 * Contract for loading help content, giving either the content or a failure ReasonStatus.
 */
package com.fenletra.helpandsupport.help.business.model

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.HelpContent

interface HelpDetailsModel {
    suspend fun getHelpContent(): Result<HelpContent, ReasonStatus>
}
