/*
 * Pairs each displayed SurePay status with the label string it carries.
 */
package com.fenletra.surepay.business.api.model

enum class SurePayStatusDisplayed(val value: String) {
    ELIGIBLE("Eligible"),
    ON_SUREPAY("Active")
}
