/*
 * Gson-mapped texts for an action sheet: a header plus negative and positive action labels, each
 * possibly absent.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class ActionSheet (
    @SerializedName("header")
    val header: String?,
    @SerializedName("negativeAction")
    val negativeAction: String?,
    @SerializedName("positiveAction")
    val positiveAction: String?
)
