package com.fenletra.digtalidentity.data.service.kit.model

import json.JsonFieldName

/**
 * The JSON keys differ from the property names: "affirmativeActionMessage" fills affirmativeText
 * and "dismissiveActionTitle" fills dismissiveText.
 */
data class ConfirmationAlert(
        @field:JsonFieldName("title") val title: String? = null,
        @field:JsonFieldName("message") val message: String? = null,
        @field:JsonFieldName("affirmativeActionMessage") val affirmativeText: String? = null,
        @field:JsonFieldName("dismissiveActionTitle") val dismissiveText: String? = null)
