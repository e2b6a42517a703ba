/*
 * Gives each feature an FE code; toString returns that code, not the entry name.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

enum class FeatureID(val value: String) {
    HOME("FE124"),
    REFUND_LIMIT("FE144"),
    TERMINAL_CLOSURE("FE148"),
    STATEMENTS("FE152");

    override fun toString(): String = value
}
