package com.fenletra.helix.services.registration.dto

import Na.c_2

import com.fenletra.helix.services.dto.BaseHelixBroadcastDto
import com.fenletra.helix.services.dto.BroadcastMessage

/**
 * Broadcast messages are not mapped here and go straight to the base class constructor.
 */
class InitialiseApplicationResponse(
  @c_2("clientFullName") val clientFullName: String?,
  @c_2("termsAndConditions") val termsAndConditions: TermsAndConditionsSection?,
  broadcastMessages: List<BroadcastMessage>?,
  @c_2("switches") val switches: Switches?
) : BaseHelixBroadcastDto(broadcastMessages)
