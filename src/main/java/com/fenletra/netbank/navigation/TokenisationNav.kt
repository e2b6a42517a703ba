package com.fenletra.netbank.navigation

import android.content.ComponentName
import android.content.Intent
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

/**
 * Provider of the tokenisation journey.
 */
interface TokenisationNav {

    /**
     * Creates an intent for navigating to the tokenisation journey.<br>
     * <br>
     * @returns An intent that can be used to launch the tokenisation activity.
     */
    fun createTokenisationIntent(): Intent

    /**
     * Creates an intent for navigating to the tokenisation journey.<br>
     * <br>
     * @returns An intent that can be used to launch the tokenisation activity.
     */
    fun createTokenisationIntent(tokenisableCardResponse: TokenisableCardResponse?): Intent

    /**
     * Creates an intent for opening the default payment app settings.<br>
     */
    fun setDefaultPaymentAppIntent(): Intent

    /**
     * Returns a component which opens the default payment app settings.<br>
     */
    fun getPaymentComponent(): ComponentName
}
