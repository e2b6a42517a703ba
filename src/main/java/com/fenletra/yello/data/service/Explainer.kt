/*
 * Gson-mapped data holder for a heading, a list of point labels, a footer and an action.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Explainer(
    @SerializedName("heading") val heading: Label?,
    @SerializedName("points") val points: List<Label>?,
    @SerializedName("footer") val footer: Label?,
    @SerializedName("action") val action: Action?,
)
