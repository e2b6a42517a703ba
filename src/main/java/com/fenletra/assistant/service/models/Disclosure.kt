package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * Every field is nullable, so a disclosure may arrive with missing title, body or buttons.
 */
internal data class Disclosure(
    @JsonFieldName("disclosureTitle")
    val title: String?,
    @JsonFieldName("disclosureBody")
    val body: String?,
    @JsonFieldName("disclosureButton1")
    val primaryActionTxt: String?,
    @JsonFieldName("disclosureButton2")
    val secondaryActionTxt: String?
)
