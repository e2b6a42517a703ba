/*
 * Serializable Gson model with a title and a text for each of two settings entry point states,
 * zero and complete.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SettingsEntryPointCopy(
  @SerializedName("titleZeroState")
  val titleZeroState: String,
  @SerializedName("textZeroState")
  val textZeroState: String,
  @SerializedName("titleCompleteState")
  val titleCompleteState: String,
  @SerializedName("textCompleteState")
  val textCompleteState: String
) : Serializable
