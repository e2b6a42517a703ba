package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * The "footer" key is read as ConsentDetails, not ConsentDetailFooter, though both have the same
 * five fields.
 */
data class ConsentContent(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("analyticPage")
    val analyticPage: String?,
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("details")
    val consentDetailsResponse: ArrayList<ConsentDetails>?,
    @JsonFieldName("footer")
    val consentDetailFooter: ConsentDetails?,
    @JsonFieldName("action")
    val consentFooterAction: ConsentFooterAction?
)
