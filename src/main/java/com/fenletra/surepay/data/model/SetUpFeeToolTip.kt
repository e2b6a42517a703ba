/*
 * Holds a tooltip's title and text, a title and body for each of three, six and twelve months, and
 * a set-up fee example, all read by Gson from JSON.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * The month lengths are fixed property pairs rather than a list, so adding one needs two new
 * properties and JSON keys.
 */
data class SetUpFeeToolTip(
    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "text")
    val text: String?,

    @SerializedName(value = "threeMonthTitle")
    val threeMonthTitle: String?,

    @SerializedName(value = "threeMonthBody")
    val threeMonthBody: String?,

    @SerializedName(value = "sixMonthTitle")
    val sixMonthTitle: String?,

    @SerializedName(value = "sixMonthBody")
    val sixMonthBody: String?,

    @SerializedName(value = "twelveMonthTitle")
    val twelveMonthTitle: String?,

    @SerializedName(value = "twelveMonthBody")
    val twelveMonthBody: String?,

    @SerializedName(value = "setUpFeeExampleTitle")
    val setUpFeeExampleTitle: String?,

    @SerializedName(value = "setUpFeeExampleBody")
    val setUpFeeExampleBody: String?


)
