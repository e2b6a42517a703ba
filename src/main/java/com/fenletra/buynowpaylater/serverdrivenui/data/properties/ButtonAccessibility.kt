package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import json.JsonFieldName

data class ButtonAccessibility(
    @JsonFieldName("androidAccessibilityLabel")
    val accessibilityLabel: String?,
    @JsonFieldName("contentDescription")
    val contentDescription: String?,
)
