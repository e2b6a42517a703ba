/*
 * Holds a nullable title and a next Cta, which Gson reads from the JSON key nextCTA.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class BirthCertificateEntry(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("nextCTA")
    val nextCta: Cta?,
)
