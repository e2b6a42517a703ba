/*
 * Three style tiers for ActionButton.style; the constants carry no extra data.
 */
package com.fenletra.consent.business.model

enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
