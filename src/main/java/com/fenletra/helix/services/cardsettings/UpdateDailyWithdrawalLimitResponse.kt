package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * Both fields are nullable because either may be absent from a reply; the error list arrives under
 * the "messages" key.
 */
data class UpdateDailyWithdrawalLimitResponse(
    @JsonFieldName("authVector")
    val authVector: String?,

    @JsonFieldName("messages")
    val errorMessages: List<Error>?
)
