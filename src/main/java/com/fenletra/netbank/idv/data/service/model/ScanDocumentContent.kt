/*
 * Groups nullable ScanDocument entries with optional ScanMessages from one Gson-parsed JSON
 * object.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ScanDocumentContent(
    @SerializedName("documents") val documents: List<ScanDocument>?,
    @SerializedName("scanMessages") val scanMessages: ScanMessages?
)
