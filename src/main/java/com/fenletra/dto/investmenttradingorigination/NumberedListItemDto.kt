/*
 * Gson maps one numbered list item made of a title, a paragraph and a list of bullet-point
 * strings.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class NumberedListItemDto(
    @SerializedName("title") val title: String?,
    @SerializedName("paragraph") val paragraph: String?,
    @SerializedName("bulletPoints") val bulletPoints: List<String>?
)
