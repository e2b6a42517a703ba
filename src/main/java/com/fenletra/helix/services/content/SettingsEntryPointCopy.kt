package com.fenletra.helix.services.content

import json.JsonFieldName

import java.io.Serializable

/**
 * Zero-state text shows before any check is done, complete-state text after; all four strings are
 * required.
 */
data class SettingsEntryPointCopy(
  @JsonFieldName("titleZeroState")
  val titleZeroState: String,
  @JsonFieldName("textZeroState")
  val textZeroState: String,
  @JsonFieldName("titleCompleteState")
  val titleCompleteState: String,
  @JsonFieldName("textCompleteState")
  val textCompleteState: String
) : Serializable
