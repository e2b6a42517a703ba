package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Implements Serializable so it can be put in a Bundle or Intent; both fields are non-null.
 */
data class GeneralSettingContent(
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("subtitle")
    val subtitle: String
) : Serializable
