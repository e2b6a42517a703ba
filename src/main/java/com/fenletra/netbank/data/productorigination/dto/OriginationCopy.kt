package com.fenletra.netbank.data.productorigination.dto

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

class OriginationCopy {

    @c_2("Errors")
    var errors: List<CQ5Error>? = null

    @JvmField
    @c_2("ContentDocument")
    var contentDocument: ContentDocument? = null

    /**
     * False when errors is null or empty; true only with at least one error.
     */
    fun hasError() = errors?.isNotEmpty() ?: false
}
