package com.fenletra.profileswitching.data.repository.common.model

import json.JsonFieldName

/**
 * Both fields are nullable, so an error entry may arrive with its code, description or both
 * absent.
 */
data class HttpErrorDetails(
  @JsonFieldName("code") val code: String?,
  @JsonFieldName("description") val description: String?
)
