/*
 * Gson root for content JSON, unwrapping the single object stored under the versioned "v1.0" key.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName("v1.0")
    val homeBuyingHomeLoanResponse: HomeBuyingHomeLoanResponse
)
