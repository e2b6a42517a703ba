package com.fenletra.digitalplatform.services.cardsettings.setpin.model

import serialization.JsonFieldName

/**
 * Property names differ from their JSON keys: "setPinCardSettingScreen" and "successScreen" map to
 * the StepPay variants, so renaming a property leaves the wire key unchanged but renaming a key
 * breaks mapping. Any screen may be absent and arrive null.
 */
data class SetPinContent(
    @JsonFieldName("setPinOnboardingScreen")
    val setPinOnBoarding: SetPinContentItem?,
    @JsonFieldName("setPinCardSettingScreen")
    val setPinCardSettingForStepPay: SetPinContentItem?,
    @JsonFieldName("setPinCardSettingScreenForGeneric")
    val setPinCardSettingForGeneric: SetPinContentItem?,
    @JsonFieldName("setPinCardSettingScreenForTravelMoney")
    val setPinCardSettingForTravelMoney: SetPinContentItem?,
    @JsonFieldName("errorScreen")
    val errorScreen: SetPinContentItem?,
    @JsonFieldName("successScreen")
    val successScreenForStepPay: SetPinContentItem?,
    @JsonFieldName("successScreenForGeneric")
    val successScreenForGeneric: SetPinContentItem?,
    @JsonFieldName("errorCardActivationScreen")
    val errorCardActivation: SetPinContentItem?
)
