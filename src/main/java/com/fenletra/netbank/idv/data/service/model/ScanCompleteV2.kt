/*
 * Same JSON key as ScanComplete, but entries parse as ScanDocumentV2.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ScanCompleteV2(
    @SerializedName("documents") val documents: List<ScanDocumentV2>?
)
