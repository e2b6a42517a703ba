package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName
import com.fenletra.netbank.model.MailingAddress
import java.util.ArrayList

/**
 * Damaged-card lookup result; keys are capitalised, unlike the request types, and address and
 * messages may be null.
 */
data class RetrieveDamagedCardResponse (
       @JsonFieldName("MailingAddress")
       val mailingAddress: MailingAddress?,

       @JsonFieldName("ValidationCode")
       val validationCode: ValidationCode,

       @JsonFieldName("ErrorMessages")
       val errorMessages: ArrayList<String>?
)
