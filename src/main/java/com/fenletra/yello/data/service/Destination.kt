/*
 * Gson maps the title, explainer and additionalContext keys onto nullable properties, and any
 * absent key yields null.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("title") val title: Label?,
    @SerializedName("explainer") val explainer: Explainer?,
    @SerializedName("additionalContext") val additionalContext: AdditionalContext?,
)
