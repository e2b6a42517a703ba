package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Either field may be null; the JSON key "messages" maps to errorMessages.
 */
data class SetCardPinResponse(

        @JsonFieldName("authVector")
        val authVector: String?,

        @JsonFieldName("messages")
        val errorMessages: List<Error>?

)
