/*
 * Same shape as SubHeading, but bound to a separate class for bold subheadings.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import com.google.gson.annotations.SerializedName

data class SubHeadingBold(
    @SerializedName("text")
    val text: String?,
)
