/*
 * Eligibility verdict for one product, with any ineligibility reasons as InEligibilityDto entries;
 * the list may be null.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.BaseHelixDto

data class ProductEligibilityDto(
    @SerializedName("isProductEligible") val isProductEligible: Boolean,
    @SerializedName("productIneligibilityReasons") val ineligibilityReasons: List<InEligibilityDto>?
) : BaseHelixDto()
