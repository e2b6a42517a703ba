package com.fenletra.creditcardawards.awardshub.data.service.dto

import serialization.JsonFieldName

/**
 * Account numbers go in as a list, so one request can ask for several accounts; the tracker id may
 * be null.
 */
data class AccountInfoRequest(
    @field:JsonFieldName("accounts") val accounts: List<String>,
    @field:JsonFieldName("webTrackerId") val webTrackerId: String?,
)
