/*
 * Result of initialiseApplication, with an optional client name, terms section and switches.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.BaseHelixBroadcastDto
import com.fenletra.helix.services.dto.BroadcastMessage

/**
 * broadcastMessages is a plain constructor parameter, not a property, so it is stored only through
 * BaseHelixBroadcastDto.
 */
class InitialiseApplicationResponse(
  @SerializedName("clientFullName") val clientFullName: String?,
  @SerializedName("termsAndConditions") val termsAndConditions: TermsAndConditionsSection?,
  broadcastMessages: List<BroadcastMessage>?,
  @SerializedName("switches") val switches: Switches?
) : BaseHelixBroadcastDto(broadcastMessages)
