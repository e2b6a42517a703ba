/*
 * Holds a BSB and bank name read from JSON; either may be null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrBsbResponse(
    @field:SerializedName("bsb")
    val bsb: String?,
    @field:SerializedName("bankName")
    val bankName: String?
)
