/*
 * Groups the editable scanned documents with the two optional actions shown alongside them, as
 * parsed by Gson.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class EditScanDetails(
  @SerializedName("documents") val documents: List<EditScanDocument>,
  @SerializedName("updateDetailsCTA") val updateDetailsCTA: Cta?,
  @SerializedName("cancelEditCTA") val cancelEditCTA: Cta?,
)
