/*
 * Rate kinds whose lowercase keys getRateOfInterestType matches against lowercased incoming
 * strings.
 */
package com.fenletra.betterbusinessloan.business.enums

public enum class RateOfInterestType(public val rateOfInterest: String) {
    FIXED("fixed"),
    VARIABLE("variable")
}
