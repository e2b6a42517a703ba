package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * Carries a single required string under the JSON key "value" and inherits from TitleContent.
 */
data class TransferContent(@JsonFieldName("value") val value: String)
    : TitleContent()
