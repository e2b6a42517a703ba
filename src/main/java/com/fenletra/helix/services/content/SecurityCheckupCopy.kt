/*
 * Serializable Gson model that pairs the security checklist copy with the settings entry point
 * copy, each under its JSON key.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SecurityCheckupCopy(
  @SerializedName("securityCheckList")
  val securityCheckList: SecurityCheckList,
  @SerializedName("settingsEntryPointCopy")
  val settingsEntryPointCopy: SettingsEntryPointCopy
) : Serializable
