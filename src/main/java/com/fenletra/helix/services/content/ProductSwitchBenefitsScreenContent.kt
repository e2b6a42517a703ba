package com.fenletra.helix.services.content

import Na.c_2

/**
 * Every field is nullable, so a missing key leaves it null. The Android wearable text comes from
 * "wearableBodyAndroid" and the property name omits the platform suffix. Keep each key string
 * unchanged when renaming.
 */
data class ProductSwitchBenefitsScreenContent(

    @c_2("benefitsTitle")
    val benefitsTitle: String?,

    @c_2("viewCardNumberTitle")
    val viewCardNumberTitle: String?,

    @c_2("viewCardNumberBody")
    val viewCardNumberBody: String?,

    @c_2("wearableTitle")
    val wearableTitle: String?,

    @c_2("wearableBodyAndroid")
    val wearableBody: String?,

    @c_2("activateWithoutCardButton")
    val activateWithoutCardButton: String?,

    @c_2("cardHasArrivedButton")
    val cardHasArrivedButton: String?,

    @c_2("activateWithCard")
    val activateWithCard: String?

)
