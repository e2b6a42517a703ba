/*
 * Gson model for one composition entry: a company name and its percentage, both kept as unparsed
 * strings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class Composition(
    @field:SerializedName("companyName")
    val companyName: String?,
    @field:SerializedName("percentage")
    val percentage: String?,
)
