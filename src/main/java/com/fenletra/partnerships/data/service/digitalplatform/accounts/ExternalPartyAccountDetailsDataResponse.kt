/*
 * Holds the data for external-party account details. Two JSON keys map to properties with other
 * names: headlineId to activeHeadlineId, and data to keyValueList.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName

data class ExternalPartyAccountDetailsDataResponse(
    @field:SerializedName("headlineId") val activeHeadlineId: String?,
    @field:SerializedName("contextMessageId") val activeContextMessageId: String?,
    @field:SerializedName("data") val keyValueList: List<KeyValueDto>?,
    @field:SerializedName("tabs") val tabs: List<TabDataDto>?,
)
