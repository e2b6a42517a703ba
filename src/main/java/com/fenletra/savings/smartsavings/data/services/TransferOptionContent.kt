package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * Both option strings are required, and the class extends TitleContent like TransferContent.
 */
data class TransferOptionContent(
        @JsonFieldName(value = "automatic")
        val automatic: String,
        @JsonFieldName(value = "approve")
        val approve: String) : TitleContent()
