/*
 * Declares two card flags: one read through a function, one as property.
 */
package com.fenletra.featureflagging

interface CardSettingsSwitch {
    fun isCreditCardDigitalIssuanceEnabled(): Boolean
    val isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled: Boolean
}
