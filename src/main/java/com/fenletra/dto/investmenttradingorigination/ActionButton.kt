/*
 * Describes a button by title, target url and analytics tag; every field defaults to null, so an
 * absent JSON key stays null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class ActionButton(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("analyticsTag")
    val analyticsTag: String? = null
)
