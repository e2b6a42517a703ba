/*
 * Describes one editable scanned document: its type, title and optional field labels, all
 * nullable.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class EditScanDocument(
  @SerializedName("type") val type: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("editLabels") val editLabels: EditLabels?,
)
