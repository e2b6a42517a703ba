package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * page_title keeps its snake_case JSON key as the property name, unlike the other fields.
 */
data class JointAccountMessage(
    @JsonFieldName("page_title")
    val page_title: String?,
    @JsonFieldName("landingPageMessage")
    val landingPageMessage: String?,
    @JsonFieldName("productPageMessage")
    val productPageMessage: String?
)
