/*
 * Pairs ThemeImages with a HeroTextDto label to form the header that FooterDto nests; both stay
 * null when missing from the JSON.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImages

data class FooterHeader(
    @SerializedName("images") val images: ThemeImages?,
    @SerializedName("label") val label: HeroTextDto?,
)
