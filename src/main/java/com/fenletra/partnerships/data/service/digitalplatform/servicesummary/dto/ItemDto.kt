package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Only descriptions may be null; trailingItems is a required list, so an empty list rather than
 * null represents no items.
 */
data class ItemDto(@JsonFieldName("descriptions") val descriptions: List<String>?, @JsonFieldName("leading") val leading: String, @JsonFieldName("trailing") val trailing: String, @JsonFieldName("trailingItems") val trailingItems: List<String>)
