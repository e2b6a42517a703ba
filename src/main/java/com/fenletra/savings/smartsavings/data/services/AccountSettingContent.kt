package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole; all three texts are required, non-null.
 */
data class AccountSettingContent(

        @JsonFieldName("title")
        val title: String,

        @JsonFieldName("subtitle")
        val subtitle: String,

        @JsonFieldName("description")
        val description: String

) : Serializable
