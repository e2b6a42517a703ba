package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * The JSON key is "netBankId" while the property is netbankId, so renaming either side breaks the
 * mapping.
 */
data class ClientDetailResponse(
    @field:JsonFieldName("netBankId")
    val netbankId: String?
)
