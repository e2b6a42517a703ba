/*
 * Serializable feature switches returned by initialiseApplication.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.authentication.dto.CardlessCashSwitches

import java.io.Serializable

/**
 * The three Boolean flags are non-nullable, but Gson sets fields directly, so a missing key leaves
 * false rather than failing.
 */
data class Switches(
  @SerializedName("cardlessCash") val cardlessCashSwitches: CardlessCashSwitches?,
  @SerializedName("forcedUpgrade") val isForcedUpgradeEnabled: Boolean,
  @SerializedName("imtMobile") val isImtMobileEnabled: Boolean,
  @SerializedName("stpEnabledStatus") val isStpEnabledStatusEnabled: Boolean

) : Serializable
