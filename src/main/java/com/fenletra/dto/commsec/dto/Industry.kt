/*
 * Gson model that pairs an industry name with its percentage, which is kept as unparsed text.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class Industry(
    @SerializedName("industryName")
    val industryName: String?,
    @SerializedName("percentage")
    val percentage: String?,
)
