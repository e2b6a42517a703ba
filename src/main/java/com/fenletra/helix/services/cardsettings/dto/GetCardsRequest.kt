/*
 * Gson request body whose three nullable flags all default to true, so a caller passing no
 * arguments asks for youth cards, inactive TMC and expired TMC.
 */
package com.fenletra.helix.services.cardsettings.dto

import com.google.gson.annotations.SerializedName

data class GetCardsRequest(

    @field:SerializedName(value = "IncludeYouthCard")
    val includeYouthCard: Boolean? = true,

    @field:SerializedName(value = "IncludeInactiveTMC")
    val includeInactiveTMC: Boolean? = true,

    @field:SerializedName(value = "IncludeExpiredTMC")
    val includeExpiredTMC: Boolean? = true

)
