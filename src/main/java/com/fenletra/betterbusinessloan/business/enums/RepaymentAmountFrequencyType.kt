/*
 * Repayment frequencies paired with the keys getAmountFrequency matches; halfYearly is mixed case,
 * so the mapper lowercases it.
 */
package com.fenletra.betterbusinessloan.business.enums

public enum class RepaymentAmountFrequencyType(public val frequencyType: String) {
    WEEKLY("weekly"),
    FORTNIGHTLY("fortnightly"),
    MONTHLY("monthly"),
    HALF_YEARLY("halfYearly"),
    QUARTERLY("quarterly"),
    YEARLY("yearly")
}
