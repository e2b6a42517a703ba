/*
 * Parcelable model, generated by Parcelize, of optional status texts for the paused case and three
 * cancelled cases, plus two link fields. Gson fills it from matching JSON keys and leaves missing
 * keys null.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusSecondaryInformation(
  @SerializedName("paused")
  val paused: String?,
  @SerializedName("cancelledDeclined")
  val cancelledDeclined: String?,
  @SerializedName("cancelledRecalled")
  val cancelledRecalled: String?,
  @SerializedName("cancelledTimedOut")
  val cancelledTimedOut: String?,
  @SerializedName("pauseInfoLink")
  val pauseInfoLink: String?,
  @SerializedName("contactInfoLink")
  val contactInfoLink: String?
) : Parcelable
