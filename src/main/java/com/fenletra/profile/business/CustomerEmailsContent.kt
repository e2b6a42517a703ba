/*
 * Carries email entries and a product flag, both nullable, that Gson reads from fixed JSON keys
 * even if the properties are renamed.
 */
package com.fenletra.profile.business

import com.google.gson.annotations.SerializedName

data class CustomerEmailsContent(
    @SerializedName("emails")
    val emails: List<ContactDetailsOtherEmailContent>?,
    @SerializedName("hasCommSecProducts")
    val hasCommSecProducts: Boolean?
)
