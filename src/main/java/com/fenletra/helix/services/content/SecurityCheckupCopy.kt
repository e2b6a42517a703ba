package com.fenletra.helix.services.content

import json.JsonFieldName

import java.io.Serializable

/**
 * Serializable so the copy can travel in a Bundle; both nested fields are required, non-null.
 */
data class SecurityCheckupCopy(
  @JsonFieldName("securityCheckList")
  val securityCheckList: SecurityCheckList,
  @JsonFieldName("settingsEntryPointCopy")
  val settingsEntryPointCopy: SettingsEntryPointCopy
) : Serializable
