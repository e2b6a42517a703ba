/*
 * Holds a nullable list of ContactDetailsOtherEmail entries alongside the nullable
 * hasCommSecProducts flag.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerEmails(

    @SerializedName("emails")
    val emails: List<ContactDetailsOtherEmail>?,
    @SerializedName("hasCommSecProducts")
    val hasCommSecProducts: Boolean?
)
