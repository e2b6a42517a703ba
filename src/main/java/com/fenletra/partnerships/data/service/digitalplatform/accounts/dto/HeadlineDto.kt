/*
 * Maps the JSON id key to headlineId alongside a HeroTextDto label; either may be null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class HeadlineDto(
    @SerializedName("id") val headlineId: String?,
    @SerializedName("label") val label: HeroTextDto?,
)
