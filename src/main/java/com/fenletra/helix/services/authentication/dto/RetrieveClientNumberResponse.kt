package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

/**
 * The JSON key is "netBankId" while the property is spelled netbankId; both may differ.
 */
data class RetrieveClientNumberResponse(
        @JsonFieldName("netBankId") val netbankId: String?
) : BaseHelixRollingKeyDto()
