package com.fenletra.netbank.feature.homeinsurancehub.model

import Na.c_2
import java.io.Serializable

/**
 * Both fields are nullable with no defaults, so every construction must pass them explicitly.
 */
data class Contents(
    @c_2("title")
    val title: String?,
    @c_2("contentItems")
    val contentItems: List<ContentItem>?
) : Serializable {}
