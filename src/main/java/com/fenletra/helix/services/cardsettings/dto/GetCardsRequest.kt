package com.fenletra.helix.services.cardsettings.dto

import json.JsonFieldName

/**
 * All three filters default to true, so a request built with no arguments asks for every card
 * kind.
 */
data class GetCardsRequest(

    @field:JsonFieldName(value = "IncludeYouthCard")
    val includeYouthCard: Boolean? = true,

    @field:JsonFieldName(value = "IncludeInactiveTMC")
    val includeInactiveTMC: Boolean? = true,

    @field:JsonFieldName(value = "IncludeExpiredTMC")
    val includeExpiredTMC: Boolean? = true

)
