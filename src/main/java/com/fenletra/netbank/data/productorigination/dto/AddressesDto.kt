package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * The addresses list itself may be null, distinct from an empty list.
 */
internal data class AddressesDto(
    @c_2("addresses")
    val addresses: List<AddressDto>?
)
