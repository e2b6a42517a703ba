package com.fenletra.featureflagging

/**
 * Both members are plain Booleans, so implementations must resolve any switch state before
 * exposing it.
 */
interface CardSettingsSwitch {
    val isCreditCardDigitalIssuanceEnabled: Boolean
    val isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
}
