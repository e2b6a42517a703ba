package com.fenletra.creditcardawards.awardshub.data.service.dto

import serialization.JsonFieldName

/**
 * A null list and an empty list are distinct cases for callers to handle.
 */
data class AccountInfoResponse(
    @field:JsonFieldName("accounts") val accounts: List<AccountInfo>?,
)
