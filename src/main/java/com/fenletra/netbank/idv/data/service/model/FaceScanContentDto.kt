/*
 * Top-level face scan text from JSON, nesting the scan messages object under the scanMessages key.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class FaceScanContentDto(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("scanMessages")
    val scanMessages: FaceScanContentScanMessagesDto?,
)
