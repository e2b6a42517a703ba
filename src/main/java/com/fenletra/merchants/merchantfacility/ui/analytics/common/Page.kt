/*
 * Names analytics pages; toString returns value, so interpolating OUTLET_OVERVIEW yields
 * outlet-overview.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics.common

enum class Page(val value: String) {
    MERCHANT_FACILITY("merchant-facility"),
    OUTLET_OVERVIEW("outlet-overview");

    override fun toString(): String {
        return this.value
    }
}
