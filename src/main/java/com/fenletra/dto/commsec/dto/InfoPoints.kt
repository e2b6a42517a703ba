/*
 * Gson-parsed title and body pair; either may be absent and null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class InfoPoints (
    @SerializedName("title")
    val title: String?,

    @SerializedName("body")
    val body: String?
)
