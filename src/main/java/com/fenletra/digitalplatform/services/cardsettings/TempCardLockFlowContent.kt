/*
 * Holds the nullable text for the temporary card lock flow's success screen and scam alert,
 * decoded by Gson from the lock-flow block of the content response.
 */
package com.fenletra.digitalplatform.services.cardsettings

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their fields null, whether or not the parameter declares a null
 * default. Those defaults only matter when the class is built directly in Kotlin.
 */
data class TempCardLockFlowContent(
    @SerializedName(value = "successScreenTitleAndroid")
    val successScreenTitleAndroid: String?,
    @SerializedName(value = "successScreenBodyAndroid")
    val successScreenBodyAndroid: String? = null,
    @SerializedName(value = "successScreenBodyACHAndroid")
    val successScreenBodyACHAndroid: String? = null,
    @SerializedName(value = "successScreenButtonText")
    val successScreenButtonText: String?,
    @SerializedName(value = "scamAlertTitle")
    val scamAlertTitle: String? = null,
    @SerializedName(value = "scamAlertBody")
    val scamAlertBody: String? = null,
    @SerializedName(value = "scamAlertPrimaryButtonText")
    val scamAlertPrimaryButtonText: String?,
    @SerializedName(value = "scamAlertPrimaryButtonURL")
    val scamAlertPrimaryButtonURL: String? = null,
    @SerializedName(value = "secondaryButtonText")
    val secondaryButtonText: String? = null
)
