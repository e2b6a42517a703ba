package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2

/**
 * Property names differ from their keys: headlineId, contextMessageId and data map to renamed
 * fields.
 */
data class ExternalPartyAccountDetailsDataResponse(
    @field:c_2("headlineId") val activeHeadlineId: String?,
    @field:c_2("contextMessageId") val activeContextMessageId: String?,
    @field:c_2("data") val keyValueList: List<KeyValueDto>?,
    @field:c_2("tabs") val tabs: List<TabDataDto>?,
)
