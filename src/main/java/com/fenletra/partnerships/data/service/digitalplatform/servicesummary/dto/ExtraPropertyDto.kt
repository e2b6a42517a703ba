/*
 * One key-value string pair from JSON, used in the extraProperties of ContextRowDto and HeaderDto.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class ExtraPropertyDto(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
