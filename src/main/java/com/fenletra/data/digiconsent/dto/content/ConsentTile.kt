package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload missing any section still deserializes and callers must
 * null-check each part.
 */
data class ConsentTile(
    @field:SerializedName("analyticPage")
    val analyticPage: String?,

    @field:SerializedName("content")
    val consentTileContent: ConsentTileContent?,

    @field:SerializedName("cancelDigitalConsentError")
    val consentCancelError: ConsentCancelError?,

    @field:SerializedName("invalidRequest")
    val invalidRequest: ConsentTileInvalidRequest?
)
