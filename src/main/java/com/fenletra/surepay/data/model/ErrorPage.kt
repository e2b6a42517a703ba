/*
 * Carries an error page's title and description as Gson reads them from JSON.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its property null.
 */
data class ErrorPage(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?
)
