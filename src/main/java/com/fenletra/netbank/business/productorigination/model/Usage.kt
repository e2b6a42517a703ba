package com.fenletra.netbank.business.productorigination.model

/**
 * A null startAt means no start time is given for this usage.
 */
data class Usage(
    // The usage type that describes the purpose of this address.
    val type: AddressType,
    // Date and time from when address is used.
    val startAt: String?
)
