package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * scanMessages is nested and nullable; callers must check it before reading any individual
 * message.
 */
data class FaceScanContentDto(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("scanMessages")
    val scanMessages: FaceScanContentScanMessagesDto?,
)
