package com.fenletra.netbank.feature.tokenisation

import androidx.annotation.StringRes

/**
 * Defines the abstraction of common business logic which can be used by both Cloud Pay and Tap and Pay.
 */
interface TokenisationBusiness {

    /**
     * Returns a string resource id, not the URL itself; resolve it with a Context.
     */
    @StringRes
    fun getRegistrationUrl(): Int

    fun hasFenleTraSetAsDefaultPaymentApp(): Boolean
}
