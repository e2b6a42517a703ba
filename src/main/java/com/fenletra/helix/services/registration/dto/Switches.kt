package com.fenletra.helix.services.registration.dto

import Na.c_2

import com.fenletra.helix.services.authentication.dto.CardlessCashSwitches

import java.io.Serializable

/**
 * All three flags are non-null Booleans, while cardlessCash may be null.
 */
data class Switches(
  @c_2("cardlessCash") val cardlessCashSwitches: CardlessCashSwitches?,
  @c_2("forcedUpgrade") val isForcedUpgradeEnabled: Boolean,
  @c_2("imtMobile") val isImtMobileEnabled: Boolean,
  @c_2("stpEnabledStatus") val isStpEnabledStatusEnabled: Boolean

) : Serializable
