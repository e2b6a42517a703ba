/*
 * Holds the text for a product switch benefits screen, which Gson fills from JSON using the key
 * named in each @SerializedName annotation.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON comes through as null. The property
 * wearableBody is read from the JSON key wearableBodyAndroid.
 */
data class ProductSwitchBenefitsScreenContent(

    @SerializedName("benefitsTitle")
    val benefitsTitle: String?,

    @SerializedName("viewCardNumberTitle")
    val viewCardNumberTitle: String?,

    @SerializedName("viewCardNumberBody")
    val viewCardNumberBody: String?,

    @SerializedName("wearableTitle")
    val wearableTitle: String?,

    @SerializedName("wearableBodyAndroid")
    val wearableBody: String?,

    @SerializedName("activateWithoutCardButton")
    val activateWithoutCardButton: String?,

    @SerializedName("cardHasArrivedButton")
    val cardHasArrivedButton: String?,

    @SerializedName("activateWithCard")
    val activateWithCard: String?

)
