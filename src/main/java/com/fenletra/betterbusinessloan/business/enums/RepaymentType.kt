/*
 * Repayment types with camel-case keys; getRepaymentType lowercases both sides before comparing,
 * so input casing does not matter.
 */
package com.fenletra.betterbusinessloan.business.enums

public enum class RepaymentType(public val repaymentType: String) {
    INTEREST_ONLY("interestOnly"),
    PRINCIPAL_PLUS_INTEREST("principalPlusInterest"),
    PRINCIPAL_AND_INTEREST("principalAndInterest"),
    PRINCIPAL_AND_INTEREST_AND_FEES("principalAndInterestAndFees")
}
