package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * isAddressUpdated defaults to false only when omitted from a Kotlin call; an explicit JSON null
 * can still leave it null.
 */
data class CardAddressUpdateResponse(
    @field:JsonFieldName("isAddressUpdated")
    val isAddressUpdated: Boolean? = false,
    @field:JsonFieldName("errorCode")
    val errorCode: String?,
    @field:JsonFieldName("errorMessage")
    val errorMessage: String?
)
