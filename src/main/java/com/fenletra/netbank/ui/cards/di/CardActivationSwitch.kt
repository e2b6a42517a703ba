package com.fenletra.netbank.ui.cards.di

/**
 * Flags read by the activation flow; every value is a plain Boolean, so an implementation must
 * always answer true or false.
 */
interface CardActivationSwitch {
    val isDigitalWalletTokenRemappingEnabled: Boolean
    val isCardlessActivationPushProvisioningEnabled: Boolean
    val isCardlessActivationProductSwitchWalletProvisioningEnabled: Boolean
    val isCardlessActivationReplacementTapAndPayProvisioning: Boolean
    val debitCardPushProvisioningEnabled: Boolean
    val creditCardPushProvisioningEnabled: Boolean

    /**
     * The switch to toggle the notification settings update after card activation.
     */
    val updateNotificationSettingsOnCardActivation: Boolean
}
