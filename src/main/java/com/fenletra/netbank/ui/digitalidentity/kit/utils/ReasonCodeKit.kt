/*
 * Ties each named Kit reason to its two-character string code held in value, for example
 * ALREADY_SHARED carries "03" and GENERIC_ERROR carries "10".
 */
package com.fenletra.netbank.ui.digitalidentity.kit.utils

enum class ReasonCodeKit(val value: String) {
    IS_ELIGIBLE("00"),
    KYC_INCOMPLETE("01"),
    INELIGIBLE("02"),
    ALREADY_SHARED("03"),
    GENERIC_ERROR("10")
}
