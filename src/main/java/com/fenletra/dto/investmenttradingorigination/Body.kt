/*
 * Holds body text, a list of point strings and a style; each is nullable when the JSON lacks it.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Body(

    @field:SerializedName("text")
    val text: String?,

    @field:SerializedName("points")
    val points: List<String>?,

    @field:SerializedName("style")
    val style: String?
)
