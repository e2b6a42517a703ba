package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Heading and description for an info message; either may be null.
 */
data class MessageInfoSection(
    @JsonFieldName("heading")
    val heading: String?,
    @JsonFieldName("description")
    val description: String?
)
