/*
 * Gson-parsed reply to a consent capture, holding a redirect target, an error description and a
 * numeric status code, each nullable.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkCaptureConsentResponse(
    @field:SerializedName("redirectTo")
    val redirectTo: String?,
    @field:SerializedName("errorDescription")
    val errorDescription: String?,
    @field:SerializedName("statusCode")
    val statusCode: Long?
)
