package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * The list itself is nullable and may also be empty; callers must handle both.
 */
data class NetworkAccountSharingContent(
    @JsonFieldName("content")
    val content: List<UserContent>?,
)
