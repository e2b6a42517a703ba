/*
 * Gson envelope whose single insight key carries one insight's full details, or null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightDetailsResponse(
    @SerializedName("insight")  val insight: InsightItemDetailsResponse?
)
