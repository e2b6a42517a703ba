package com.fenletra.surepay.data.model

import Na.c_2

/**
 * Only these two statuses map, so surePayStatus is null for a transaction that has neither.
 */
enum class SurePayStatusDto(val value: String) {
    @c_2("Active")ACTIVE("Active"),
    @c_2("Eligible")ELIGIBLE("Eligible")
}
