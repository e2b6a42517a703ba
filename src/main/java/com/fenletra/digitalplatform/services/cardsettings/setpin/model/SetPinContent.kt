/*
 * Groups the set-PIN screen texts that Gson reads from one content document, with one
 * SetPinContentItem per screen: onboarding, card-settings and success screens in per-product
 * variants, plus error screens.
 */
package com.fenletra.digitalplatform.services.cardsettings.setpin.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from JSON keys: setPinCardSettingScreen and successScreen feed the StepPay
 * properties, so renaming a property keeps parsing intact, while changing a SerializedName value
 * stops that screen from being read.
 */
data class SetPinContent(
    @SerializedName("setPinOnboardingScreen")
    val setPinOnBoarding: SetPinContentItem?,
    @SerializedName("setPinCardSettingScreen")
    val setPinCardSettingForStepPay: SetPinContentItem?,
    @SerializedName("setPinCardSettingScreenForGeneric")
    val setPinCardSettingForGeneric: SetPinContentItem?,
    @SerializedName("setPinCardSettingScreenForTravelMoney")
    val setPinCardSettingForTravelMoney: SetPinContentItem?,
    @SerializedName("errorScreen")
    val errorScreen: SetPinContentItem?,
    @SerializedName("successScreen")
    val successScreenForStepPay: SetPinContentItem?,
    @SerializedName("successScreenForGeneric")
    val successScreenForGeneric: SetPinContentItem?,
    @SerializedName("errorCardActivationScreen")
    val errorCardActivation: SetPinContentItem?
)
