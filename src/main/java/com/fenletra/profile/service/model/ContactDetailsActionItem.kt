package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * The JSON key "page_title" is snake_case, unlike the other keys, and the property name mirrors
 * it.
 */
data class ContactDetailsActionItem(
    @field:JsonFieldName("page_title")
    val page_title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("buttonName")
    val buttonName: String?,
    @field:JsonFieldName("link")
    val link: String?
)
