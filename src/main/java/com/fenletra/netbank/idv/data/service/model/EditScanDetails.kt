package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Documents is non-null, unlike the CTAs, so a payload without it cannot deserialize.
 */
data class EditScanDetails(
  @JsonFieldName("documents") val documents: List<EditScanDocument>,
  @JsonFieldName("updateDetailsCTA") val updateDetailsCTA: Cta?,
  @JsonFieldName("cancelEditCTA") val cancelEditCTA: Cta?,
)
