/*
 * Holds a nullable title plus update and cancel Cta values, which Gson reads from matching JSON
 * keys.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class BirthCertificateEdit(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("updateCTA")
    val updateCTA: Cta?,
    @field:SerializedName("cancelCTA")
    val cancelCTA: Cta?,
)
