package com.fenletra.insurance.business.model

/**
 * The styling of a button.
 */
enum class CtaButtonType {
    /**
     * Ordered from the strongest to the weakest emphasis.
     */
    PRIMARY,
    SECONDARY,
    TERTIARY
}
