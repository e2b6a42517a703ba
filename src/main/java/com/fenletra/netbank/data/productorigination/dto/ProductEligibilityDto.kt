package com.fenletra.netbank.data.productorigination.dto

import Na.c_2
import com.fenletra.helix.services.dto.BaseHelixDto

/**
 * A null reasons list is possible even when isProductEligible is false.
 */
data class ProductEligibilityDto(
    @c_2("isProductEligible") val isProductEligible: Boolean,
    @c_2("productIneligibilityReasons") val ineligibilityReasons: List<InEligibilityDto>?
) : BaseHelixDto()
