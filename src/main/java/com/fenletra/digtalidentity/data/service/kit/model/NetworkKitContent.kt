package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * A null content list means the key was absent, distinct from empty.
 */
data class NetworkKitContent(
    @field:c_2("content")
    val content: List<Content>? = null,
)
