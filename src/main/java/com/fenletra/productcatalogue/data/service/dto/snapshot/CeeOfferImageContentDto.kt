/*
 * Holds one nullable label that Gson reads from JSON, typed as non-product snapshot content.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName

data class CeeOfferImageContentDto(

    /**
     * The label.
     */
    @SerializedName("label")
    override val label: String?

) : NonProductContentDto
