package com.fenletra.digitalplatform.services.privacynotice

import json.JsonFieldName

import com.fenletra.digitalplatform.services.cardsettings.setpin.model.CQ5Error

/**
 * Keys are capitalised, unlike the nested documents; errors default to null when the response has
 * none.
 */
data class PrivacyNoticeContentResponse(
    @JsonFieldName(value = "Errors")
    val errors: List<CQ5Error>? = null,
    @JsonFieldName(value = "ContentDocument")
    val contentDocument: PrivacyNoticeContentDocument?,
)
