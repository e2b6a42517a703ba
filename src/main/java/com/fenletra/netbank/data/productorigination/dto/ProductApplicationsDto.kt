package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Wraps the list under the "applications" key.
 */
data class ProductApplicationsDto(
    @c_2("applications") val applicationsDto: List<ProductApplicationDto>
)
