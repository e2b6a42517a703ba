/*
 * One entry of a JSON error body; Gson leaves any missing key null.
 */
package com.fenletra.profileswitching.data.repository.common.model

import com.google.gson.annotations.SerializedName

data class HttpErrorDetails(
  @SerializedName("code") val code: String?,
  @SerializedName("description") val description: String?
)
