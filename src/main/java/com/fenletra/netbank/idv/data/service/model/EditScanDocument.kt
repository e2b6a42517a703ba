package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable; type and title may arrive absent.
 */
data class EditScanDocument(
  @JsonFieldName("type") val type: String?,
  @JsonFieldName("title") val title: String?,
  @JsonFieldName("editLabels") val editLabels: EditLabels?,
)
