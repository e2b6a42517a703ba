/*
 * Gson target for a rating input's JSON, holding its option strings and a key, all of them
 * nullable.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import com.google.gson.annotations.SerializedName

data class RatingCombo(
    @SerializedName("values")
    val values: List<String>?,
    @SerializedName("key")
    val key: String?,
)
