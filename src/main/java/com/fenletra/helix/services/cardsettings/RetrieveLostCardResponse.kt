package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName
import com.fenletra.netbank.model.MailingAddress
import java.util.ArrayList

/**
 * Lost-card lookup result; when the flag key is absent, isLostAndStolenAvailable defaults to
 * false.
 */
data class RetrieveLostCardResponse (
        @JsonFieldName("MailingAddress")
        val mailingAddress: MailingAddress?,

        @JsonFieldName("IsLostAndStolenAvailable")
        val isLostAndStolenAvailable: Boolean = false,

        @JsonFieldName("ErrorMessages")
        val errorMessages: ArrayList<String>?
)
