/*
 * Groups wallet-related boolean switches; five are methods, while profileImageEnabled is read as a
 * property.
 */
package com.fenletra.cards.carousel.business.featureflagging

interface WalletSwitch {

    fun isCreditCardDigitalIssuanceEnabled(): Boolean

    fun isAwardsHubUpliftEnabled(): Boolean

    fun isCardlessActivationEnabledForCreditCards(): Boolean

    fun isCardlessActivationLostStolenEnabled(): Boolean

    fun isCardlessActivationProductSwitchEnabled(): Boolean

    val profileImageEnabled: Boolean
}
