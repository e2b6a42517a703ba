package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * The JSON key is "nextCTA" while the property is nextCta; keep both as they are.
 */
data class EnterBirthCertificateNumber(
  @JsonFieldName("title") val title: String?,
  @JsonFieldName("description") val description: String?,
  @JsonFieldName("nextCTA") val nextCta: Cta?,
)
