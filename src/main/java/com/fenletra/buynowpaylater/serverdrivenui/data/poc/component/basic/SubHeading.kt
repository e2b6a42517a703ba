/*
 * Gson target for a subheading's JSON, holding only its nullable text.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import com.google.gson.annotations.SerializedName

data class SubHeading(
    @SerializedName("text")
    val text: String?,
)
