/*
 * Holds the settings payload read from JSON: body text, save button label and speak-to-human link,
 * each nullable.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class Settings(
  @SerializedName("content") val content: String?,
  @SerializedName("saveButton") val saveButtonText: String?,
  @SerializedName("speakToHumanUrl") val speakToHumanUrl: String?,
)
