/*
 * Lists analytics interaction names; toString is overridden, so a string template gives the
 * hyphenated value, e.g. access-outlet rather than ACCESS_OUTLET.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics.common

enum class Interaction(val value: String) {
    REVIEW_FACILITY_DETAILS("review-facility-details"),
    ACCESS_OUTLET("access-outlet"),
    REVIEW_OUTLET_DETAILS("review-outlet-details");

    override fun toString(): String {
        return this.value
    }
}
