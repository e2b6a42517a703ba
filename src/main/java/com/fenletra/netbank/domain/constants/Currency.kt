package com.fenletra.netbank.domain.constants

/**
 * Currency identifiers as ISO 4217 codes.
 */
enum class Currency(val code: String) {
    /**
     * The code string equals the constant name, so name and code lookups agree.
     */
    AUD("AUD"),
}
