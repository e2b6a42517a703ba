package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Title label for the minimum-required section; may be null.
 */
data class MinimumRequiredSection(
    @JsonFieldName("labelTitle")
    val labelTitle: String?
)
