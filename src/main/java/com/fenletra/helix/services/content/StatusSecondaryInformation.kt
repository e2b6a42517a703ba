package com.fenletra.helix.services.content

import json.JsonFieldName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; all links and messages may be null when absent from the
 * content.
 */
@Parcelize
data class StatusSecondaryInformation(
  @JsonFieldName("paused")
  val paused: String?,
  @JsonFieldName("cancelledDeclined")
  val cancelledDeclined: String?,
  @JsonFieldName("cancelledRecalled")
  val cancelledRecalled: String?,
  @JsonFieldName("cancelledTimedOut")
  val cancelledTimedOut: String?,
  @JsonFieldName("pauseInfoLink")
  val pauseInfoLink: String?,
  @JsonFieldName("contactInfoLink")
  val contactInfoLink: String?
) : Parcelable
