package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Unlike the profile content, every field here is non-null, so the JSON must carry each key,
 * including both nested outcome blocks.
 */
data class EditEmailContent(
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("textFieldTitle")
    val textFieldTitle: String,
    @JsonFieldName("button")
    val button: String,
    @JsonFieldName("editSuccess")
    val editSuccess: ManageCardsOutcomeContent,
    @JsonFieldName("editPending")
    val editPending: ManageCardsOutcomeContent,
)
