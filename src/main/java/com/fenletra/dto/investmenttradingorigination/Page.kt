/*
 * Holds a page's style and nested Pictogram, each nullable and mapped by Gson.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Page
(
    @SerializedName("style")
    val style: String?,
    @SerializedName("pictograms")
    val pictograms: Pictogram?
)
