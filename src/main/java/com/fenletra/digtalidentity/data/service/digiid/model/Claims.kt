/*
 * Keeps identified and verified claim strings as two separate nullable lists read from JSON.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class Claims(
    @field:SerializedName("identifiedClaims")
    val identifiedClaims: List<String>?,
    @field:SerializedName("verifiedClaims")
    val verifiedClaims: List<String>?
)
