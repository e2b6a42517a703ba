package com.fenletra.digitalwallet.tapandpay.business.featureflag

/**
 * Switch for feature digital wallet uplift
 */
interface DigitalWalletSwitch {
    /**
     * When false, callers are expected to keep the existing wallet behaviour.
     */
    val isWalletUpliftEnabled: Boolean
}
