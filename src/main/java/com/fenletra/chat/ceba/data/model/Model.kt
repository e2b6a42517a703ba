package com.fenletra.chat.ceba.data.model

import json.JsonFieldName
import java.io.Serializable

data class Model(
    @JsonFieldName("last4Digits")
    var lastFourDigits: String?,
    @JsonFieldName("authData")
    var authData: String?,
    @JsonFieldName("magicId")
    var magicId: String?,
) : Serializable {
    /**
     * Masks every field so logging or printing never exposes the card digits, authData or magicId.
     */
    override fun toString(): String {
        return "Model(last4Digits=REDACTED, authData=REDACTED, magicId=REDACTED)"
    }
}
