/*
 * Reason codes whose declaration order differs from their value order, so ordinal does not follow
 * value. Only four of these codes send a page event in trackPage.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.utils

enum class ReasonCode(val value: String) {
    IS_ELIGIBLE("0000-0000"),
    UNDER_EIGHTEEN("0000-0001"),
    NO_KYC("0000-0003"),
    GENERIC_CONSENT_ERROR("0000-0010"),
    GENERIC_ERROR("0000-0011"),
    KYC_REFRESH_FLOW("0000-0004"),
    RESUME_KYC_REFRESH_FLOW("0000-0005"),
    KYC_REFRESH_ERROR("0000-0015")
}
