package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Both platform variants are required and non-nullable.
 */
data class ImagesDto(@JsonFieldName("android") val android: AndroidDto, @JsonFieldName("ios") val ios: IosDto)
