package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Label text for a loading screen; null when the JSON omits labelText.
 */
data class LoadingScreen(
    @JsonFieldName("labelText")
    val labelText: String?
)
