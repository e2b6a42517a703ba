/*
 * Holds the mapped text for every Set PIN screen: onboarding, three card-setting variants, error,
 * card-activation error and two success variants, each as a SetPinContentItem.
 */
package com.fenletra.netbank.business.cardsettings.setpin.model.content

data class SetPinContent(
    val setPinOnBoarding: SetPinContentItem,
    val setPinCardSettingForStepPay: SetPinContentItem,
    val setPinCardSettingForGeneric: SetPinContentItem,
    val setPinCardSettingForTravelMoney: SetPinContentItem,
    val errorScreen: SetPinContentItem,
    val successScreenForStepPay: SetPinContentItem,
    val successScreenForGeneric: SetPinContentItem,
    val errorCardActivation: SetPinContentItem
)
