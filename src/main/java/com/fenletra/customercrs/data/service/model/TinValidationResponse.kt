/*
 * Holds the list of per-country TIN validation results, mapped from the JSON "validations" field,
 * which may be null.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class TinValidationResponse(
    @field:SerializedName("validations")
    val tinValidationsList: List<TinIdentifierResponse>?,
)
