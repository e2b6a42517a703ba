package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

/**
 * androidActionLink may be null when no link is sent.
 */
data class PrimaryAction(
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("androidActionLink") val androidActionLink: String?
)
