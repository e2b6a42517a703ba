package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Only AliasNotFound is mapped; other error codes have no constant.
 */
enum class AliasResolutionErrorCodes(val value: String) {
    @JsonFieldName("AliasNotFound")
    ALIAS_NOT_FOUND("AliasNotFound")
}
