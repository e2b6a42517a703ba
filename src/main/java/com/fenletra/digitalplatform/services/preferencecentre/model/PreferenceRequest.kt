/*
 * Request body for the PUT call, listing the preference values to write.
 */
package com.fenletra.digitalplatform.services.preferencecentre.model

import com.google.gson.annotations.SerializedName

data class PreferenceRequest(
    @SerializedName("preferences") val customerPreferences: List<PreferenceDetail>?
)
