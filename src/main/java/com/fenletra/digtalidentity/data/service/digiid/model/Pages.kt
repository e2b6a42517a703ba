/*
 * Wraps one nullable style string; Templates holds it under its page key.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class Pages(
    @field:SerializedName("style") val style: String?
)
