/*
 * Request body for registerDevice; it always carries the device info and rolling key, plus any
 * optional deposit account, terms or location fields the caller sets.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.authentication.dto.LocationInfo

/**
 * Mixed-case keys such as DefaultDepositAccountNumber are sent exactly as written; fields left at
 * their null default are omitted, because Gson skips nulls by default.
 */
data class DeviceRegistrationRequest(
  @SerializedName("deviceInfo") val device: Device,
  @SerializedName("DefaultDepositAccountProductCode") val defaultDepositAccountProductCode: String? = null,
  @SerializedName("DefaultDepositAccountNumber") val defaultDepositAccountNumber: String? = null,
  @SerializedName("TermsAndConditionsId") val termsAndConditionsId: Int? = null,
  @SerializedName("SetNetBankTcs") val setNetBankTcs: Boolean? = null,
  @SerializedName("rollingKey") val rollingKey: String,
  @SerializedName("location") val location: LocationInfo? = null
)
