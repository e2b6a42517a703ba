package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import json.JsonFieldName

/**
 * Images and label are both optional; either may be null independently.
 */
data class ProviderDto(
        @JsonFieldName("images") val images: ImagesDto?,
        @JsonFieldName("label") val label: LabelDto?,
)
