package com.fenletra.merchants.legacymerchants.business.domain

/**
 * Closure options for a merchant.
 *
 * value String Provides the respective enum value for each closure type
 */
enum class ClosureType(
    val value: String
) {
    /**
     * Terminal only string representation
     */
    TERMINAL_ONLY("Terminal only"),

    /**
     * Facility string representation
     */
    FACILITY("Facility")
}
