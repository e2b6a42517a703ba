/*
 * Gson response that parses the JSON "data" array into a nullable list of KeyValueDto entries,
 * exposed as keyValueList.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.KeyValueDto

data class ExternalPartyServiceSummaryDataResponse(
    @field:SerializedName("data")
    val keyValueList: List<KeyValueDto>?
)
