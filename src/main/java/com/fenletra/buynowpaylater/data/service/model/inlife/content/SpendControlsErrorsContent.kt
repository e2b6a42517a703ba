package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Groups the error text for spend controls. Each nested section and the technical error list may
 * be null, so callers must handle any part being missing.
 */
data class SpendControlsErrorsContent(

    @JsonFieldName("spendLimit")
    val spendLimitErrorsContent: SpendLimitErrorsContent?,

    @JsonFieldName("spendCap")
    val spendCapErrorsContent: SpendCapErrorsContent?,

    @JsonFieldName("technicalErrors")
    val technicalErrorsContentList: List<SpendControlsTechnicalErrorContent>?,

    @JsonFieldName("offerExpiryHeader")
    val offerExpiryHeaderText: String?,

    @JsonFieldName("offerExpiryDescription")
    val offerExpiryDescriptionText: String?
)
