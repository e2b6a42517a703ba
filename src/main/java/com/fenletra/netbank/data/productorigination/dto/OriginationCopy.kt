/*
 * Parsed content response: optional errors beside the ContentDocument page copy.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

class OriginationCopy {

    @SerializedName("Errors")
    var errors: List<CQ5Error>? = null

    @JvmField
    @SerializedName("ContentDocument")
    var contentDocument: ContentDocument? = null

    /**
     * True only for a non-null, non-empty list; null and empty both give false.
     */
    fun hasError() = errors?.isNotEmpty() ?: false
}
