package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * One entry of the "details" list, also reused for the content footer.
 */
data class ConsentDetails(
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
