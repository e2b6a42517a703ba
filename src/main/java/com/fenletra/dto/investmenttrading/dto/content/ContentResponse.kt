/*
 * Gson-mapped content reply with an optional error list and a content document nested as three
 * levels of string-keyed maps.
 */
package com.fenletra.dto.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class ContentResponse(
        @field:SerializedName("Errors")
        val errors: List<CQ5Error>? = null,

        @field:SerializedName("ContentDocument")
        val contentDocument: Map<String, Map<String, Map<String, Any>>>?
)
