package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Confirmation is nullable, so a call to action may come without a confirmation step.
 */
data class ManualEntryCtaDto(
    @JsonFieldName("text")
    val text: String?,

    @JsonFieldName("interactionKey")
    val interactionKey: String?,

    @JsonFieldName("meltaTecTag")
    val meltaTecTag: String?,

    @JsonFieldName("confirmation")
    val confirmation: Confirmation?
)
