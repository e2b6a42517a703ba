/*
 * Carries a nullable debounce value, read from JSON as a Long.
 */
package com.fenletra.digitalplatform.services.universalsearch

import com.google.gson.annotations.SerializedName

data class SearchAsYouTypeResponse(
    @SerializedName("debounce")
    val debounce: Long?
)
