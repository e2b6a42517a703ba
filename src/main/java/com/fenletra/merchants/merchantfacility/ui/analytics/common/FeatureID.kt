/*
 * Holds analytics feature identifiers whose toString returns the raw value instead of the constant
 * name.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics.common

enum class FeatureID(val value: String) {
    HOME("FE124");

    override fun toString(): String {
        return this.value
    }
}
