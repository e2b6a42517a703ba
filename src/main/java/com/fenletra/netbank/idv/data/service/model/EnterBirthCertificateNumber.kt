/*
 * Gson-mapped content for the birth certificate number screen; any missing key leaves its field
 * null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class EnterBirthCertificateNumber(
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("nextCTA") val nextCta: Cta?,
)
