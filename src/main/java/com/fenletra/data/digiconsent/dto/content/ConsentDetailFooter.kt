package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Same field set as ConsentDetails; the hyperlink text and its target arrive as separate nullable
 * strings.
 */
data class ConsentDetailFooter(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @JsonFieldName("hyperlink")
    val hyperlink: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
