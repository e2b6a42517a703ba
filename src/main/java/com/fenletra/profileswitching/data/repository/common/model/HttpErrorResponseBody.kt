/*
 * Gson shape of an HTTP error body; errors stays null when that key is absent.
 */
package com.fenletra.profileswitching.data.repository.common.model

import com.google.gson.annotations.SerializedName

data class HttpErrorResponseBody(
  @SerializedName("errors") val errors: List<HttpErrorDetails>?
)
