package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * The dark and light values are both required, non-nullable strings.
 */
data class IosDto(@JsonFieldName("dark") val dark: String, @JsonFieldName("light") val light: String)
