/*
 * Two reason codes, past due and due soon, carrying no key strings.
 */
package com.fenletra.betterbusinessloan.business.enums

public enum class CraReasonCodeType {
    PAST_DUE,
    DUE_SOON
}
