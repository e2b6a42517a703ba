/*
 * Gson maps capitalized JSON keys onto a nullable mailing address, an availability flag and a
 * nullable list of error message strings.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.model.MailingAddress
import java.util.ArrayList

/**
 * The flag's false default applies to Kotlin callers that omit that argument.
 */
data class RetrieveLostCardResponse (
        @SerializedName("MailingAddress")
        val mailingAddress: MailingAddress?,

        @SerializedName("IsLostAndStolenAvailable")
        val isLostAndStolenAvailable: Boolean = false,

        @SerializedName("ErrorMessages")
        val errorMessages: ArrayList<String>?
)
