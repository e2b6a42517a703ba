/*
 * Holds an icon name, a heading, a body and the primary and secondary button texts; all are
 * non-null Strings read from keys with the same names.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

data class RemoveWakeAndTapCvmInterceptorContent(

    @SerializedName("iconName")
    val iconName: String,

    @SerializedName("heading")
    val heading: String,

    @SerializedName("body")
    val body: String,

    @SerializedName("primaryButtonText")
    val primaryButtonText: String,

    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String
)
