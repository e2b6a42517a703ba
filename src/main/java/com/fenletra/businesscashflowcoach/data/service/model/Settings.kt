package com.fenletra.businesscashflowcoach.data.service.model

import serialization.JsonFieldName

/**
 * All fields are nullable, so a missing key leaves null rather than failing.
 */
data class Settings(
  @JsonFieldName("content") val content: String?,
  @JsonFieldName("saveButton") val saveButtonText: String?,
  @JsonFieldName("speakToHumanUrl") val speakToHumanUrl: String?,
)
