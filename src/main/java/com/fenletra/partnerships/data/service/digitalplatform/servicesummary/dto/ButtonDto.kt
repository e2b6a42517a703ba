/*
 * A JSON button: its action URL string and a nested LabelDto label.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class ButtonDto(
    @SerializedName("actionURL") val actionURL: String,
    @SerializedName("label") val label: LabelDto
)
