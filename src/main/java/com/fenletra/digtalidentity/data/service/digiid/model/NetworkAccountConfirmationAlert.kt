package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * All four texts are nullable with no defaults, so each must be passed explicitly, even as null.
 */
data class NetworkAccountConfirmationAlert(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("message")
    val message: String?,

    @JsonFieldName("affirmativeActionMessage")
    val affirmativeActionMessage: String?,

    @JsonFieldName("dismissiveActionMessage")
    val dismissiveActionMessage: String?,
)
