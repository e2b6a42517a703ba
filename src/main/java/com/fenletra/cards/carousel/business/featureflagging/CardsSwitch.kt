/*
 * Exposes one boolean check for the change-credit-limit entry point switch.
 */
package com.fenletra.cards.carousel.business.featureflagging

interface CardsSwitch {
    fun isChangeCreditLimitEntryPointSwitchEnabled(): Boolean
}
