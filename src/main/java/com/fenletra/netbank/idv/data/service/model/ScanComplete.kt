/*
 * Wraps a nullable ScanDocument list, null when the JSON omits documents.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ScanComplete(
    @SerializedName("documents") val documents: List<ScanDocument>?
)
