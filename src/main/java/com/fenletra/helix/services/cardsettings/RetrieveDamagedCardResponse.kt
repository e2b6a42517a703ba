/*
 * Gson maps capitalized JSON keys onto a nullable mailing address, a required validation code and
 * a nullable list of error message strings.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.model.MailingAddress
import java.util.ArrayList

data class RetrieveDamagedCardResponse (
       @SerializedName("MailingAddress")
       val mailingAddress: MailingAddress?,

       @SerializedName("ValidationCode")
       val validationCode: ValidationCode,

       @SerializedName("ErrorMessages")
       val errorMessages: ArrayList<String>?
)
