/*
 * Holds the title, body and three button texts of a disclosure read from JSON; every field is
 * nullable, so Gson leaves absent keys null.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class Disclosure(

    @SerializedName("disclosureTitle")
    val title: String?,

    @SerializedName("disclosureBody")
    val body: String?,

    @SerializedName("disclosureButton1")
    val primaryActionText: String?,

    @SerializedName("disclosureButton2")
    val secondaryActionText: String?,

    @SerializedName("disclosureButton3")
    val tertiaryActionText: String?,

    @SerializedName("privacyURL")
    val tertiaryActionLink: String?,
)
