/*
 * Top-level body returned by the GET call, holding the applications and their nested preference
 * groups.
 */
package com.fenletra.digitalplatform.services.preferencecentre.model

import com.google.gson.annotations.SerializedName

data class PreferenceResponse(
    @SerializedName("applications") val applications: List<PreferenceApplicationDetail>? = emptyList()
)
