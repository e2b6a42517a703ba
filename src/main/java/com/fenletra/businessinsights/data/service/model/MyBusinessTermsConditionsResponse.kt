/*
 * Gson model holding a page title and terms content as a single string.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class MyBusinessTermsConditionsResponse(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("content")
    val content: String?,
)
