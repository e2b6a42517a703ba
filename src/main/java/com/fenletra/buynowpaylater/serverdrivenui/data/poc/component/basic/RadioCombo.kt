/*
 * Gson target for a radio group's JSON, holding a key plus the list of option strings.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import com.google.gson.annotations.SerializedName

data class RadioCombo(
    @SerializedName("key")
    val key: String?,
    @SerializedName("values")
    val values: List<String>?,
)
