package com.fenletra.productcatalogue.data.service.dto.snapshot

import json.JsonFieldName

/**
 * Decorative offer image holding only a label; it is not product content.
 */
data class CeeOfferImageContentDto(

    /**
     * The label.
     */
    @JsonFieldName("label")
    override val label: String?

) : NonProductContentDto
