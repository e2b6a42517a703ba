package com.fenletra.helix

import Na.c_2

/**
 * Fields bind by the serialized names given in c_2; expiryDate may be absent.
 */
data class CcmStatus(
  @c_2("status") val status: Int,
  @c_2("expiryDate") val expiryDate: String?,
)
