/*
 * Error codes from alias resolution, each parsed by Gson from the JSON string it is annotated
 * with.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class AliasResolutionErrorCodes(val value: String) {
    @SerializedName("AliasNotFound")
    ALIAS_NOT_FOUND("AliasNotFound")
}
