/*
 * Gson-mapped content block with a title, a description and a list of call buttons, each possibly
 * null.
 */
package com.fenletra.digitalplatform.services.aiainsurance

import com.google.gson.annotations.SerializedName

data class AiaInsuranceContent(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("callbtnActions") val callNowButtonActions: List<AiaInsuranceButtonAction>?
)
