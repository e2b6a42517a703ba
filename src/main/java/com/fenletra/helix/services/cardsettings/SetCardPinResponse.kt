/*
 * Gson reads a nullable authVector string and, from the "messages" key, a nullable errorMessages
 * list.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class SetCardPinResponse(

        @SerializedName("authVector")
        val authVector: String?,

        @SerializedName("messages")
        val errorMessages: List<Error>?

)
