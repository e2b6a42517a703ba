package com.fenletra.helix.services.registration.dto

import Na.c_2

import com.fenletra.helix.services.authentication.dto.LocationInfo

/**
 * JSON names mix camelCase and PascalCase; changing the case of any name here changes what is
 * sent.
 */
data class DeviceRegistrationRequest(
  @c_2("deviceInfo") val device: Device,
  @c_2("DefaultDepositAccountProductCode") val defaultDepositAccountProductCode: String? = null,
  @c_2("DefaultDepositAccountNumber") val defaultDepositAccountNumber: String? = null,
  @c_2("TermsAndConditionsId") val termsAndConditionsId: Int? = null,
  @c_2("SetNetBankTcs") val setNetBankTcs: Boolean? = null,
  @c_2("rollingKey") val rollingKey: String,
  @c_2("location") val location: LocationInfo? = null
)
