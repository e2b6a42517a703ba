package com.fenletra.partnerships.data.service.digitalplatform.servicesummary

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.KeyValueDto

/**
 * The list arrives under "data"; null when the key is absent.
 */
data class ExternalPartyServiceSummaryDataResponse(
    @field:JsonFieldName("data")
    val keyValueList: List<KeyValueDto>?
)
