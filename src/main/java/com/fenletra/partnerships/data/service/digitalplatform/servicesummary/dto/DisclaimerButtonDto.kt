/*
 * A JSON disclaimer button shaped like ButtonDto: an action URL and a LabelDto label.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class DisclaimerButtonDto(
    @SerializedName("actionURL")val actionURL: String,
    @SerializedName("label")val label: LabelDto
)
