package com.fenletra.helix.services.customer.dto

import Na.c_2

import com.fenletra.helix.services.dto.BaseHelixDto

/**
 * The customer object may be missing, so callers must handle a null customerDetails.
 */
data class CustomerResponse(
    @c_2("customer")
    val customerDetails: CustomerDetails?
) : BaseHelixDto()
