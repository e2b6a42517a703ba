/*
 * Maps primary and secondary call-to-action kinds to their string values.
 */
package com.fenletra.netbank.business.investmentnotification.model

enum class CTAType(val value: String) {
    PRIMARY_CTA("Primary"),
    SECONDARY_CTA("Secondary")
}
