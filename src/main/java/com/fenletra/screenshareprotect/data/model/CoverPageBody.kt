/*
 * Gson model of the safe cover page body. It has a header, two option entries and a footer, and
 * each is a Content that may be absent.
 */
package com.fenletra.screenshareprotect.data.model

import com.google.gson.annotations.SerializedName

data class CoverPageBody(
    @SerializedName("header")
    val header: Content?,
    @SerializedName("optionFirst")
    val optionFirst: Content?,
    @SerializedName("optionSecond")
    val optionSecond: Content?,
    @SerializedName("footer")
    val footer: Content?,
)
