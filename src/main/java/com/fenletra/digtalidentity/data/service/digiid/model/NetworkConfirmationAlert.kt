package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Defaults of null let this class be built with no arguments, and any key absent from JSON stays
 * null.
 */
internal data class NetworkConfirmationAlert(
    @field:JsonFieldName("title")
    val title: String? = null,
    @field:JsonFieldName("description")
    val description: String? = null,
    @field:JsonFieldName("affirmativeActionMessage")
    val affirmativeActionMessage: String? = null,
    @field:JsonFieldName("dismissiveActionTitle")
    val dismissiveActionTitle: String? = null
)
