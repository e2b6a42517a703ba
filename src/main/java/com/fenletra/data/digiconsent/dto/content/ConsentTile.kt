package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any section still deserializes and callers must
 * null-check each part.
 */
data class ConsentTile(
    @field:JsonFieldName("analyticPage")
    val analyticPage: String?,

    @field:JsonFieldName("content")
    val consentTileContent: ConsentTileContent?,

    @field:JsonFieldName("cancelDigitalConsentError")
    val consentCancelError: ConsentCancelError?,

    @field:JsonFieldName("invalidRequest")
    val invalidRequest: ConsentTileInvalidRequest?
)
