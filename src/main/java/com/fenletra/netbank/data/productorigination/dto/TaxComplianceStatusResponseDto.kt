/*
 * Tax self-certification flag from a response; false when the key is missing.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class TaxComplianceStatusResponseDto(
    @SerializedName("isTaxSelfCertified")
    val isTaxSelfCertified: Boolean = false
)
