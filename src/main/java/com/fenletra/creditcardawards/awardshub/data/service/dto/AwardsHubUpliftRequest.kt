package com.fenletra.creditcardawards.awardshub.data.service.dto

import serialization.JsonFieldName
import com.fenletra.creditcardawards.awardshub.data.service.enums.ContentVersion

/**
 * The JSON key is "account", not the property name; contentVersion defaults to the V2 value when
 * omitted.
 */
data class AwardsHubUpliftRequest(
    @field:JsonFieldName("account") val accountNumber: String,
    @field:JsonFieldName("webTrackerId") val webTrackerId: String?,
    @field:JsonFieldName("contentVersion")
    val contentVersion: String = ContentVersion.V2.contentVersion,
)
