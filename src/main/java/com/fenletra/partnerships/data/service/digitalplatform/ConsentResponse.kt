/*
 * Gson model holding the consentId from a consent response, null if absent.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import com.google.gson.annotations.SerializedName

data class ConsentResponse(
    @SerializedName("consentId") val consentId: String?
)
