/*
 * Gson-mapped record of an integer status and an optional expiry date.
 */
package com.fenletra.helix

import com.google.gson.annotations.SerializedName

data class CcmStatus(
  @SerializedName("status") val status: Int,
  @SerializedName("expiryDate") val expiryDate: String?,
)
