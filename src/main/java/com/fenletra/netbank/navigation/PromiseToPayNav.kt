package com.fenletra.netbank.navigation

import android.content.Intent
import java.math.BigDecimal

/**
 * Provider of the promise to pay journey.
 */
interface PromiseToPayNav {

    /** Key used for passing View args - Param - View To Launch */
    val keyViewAfford: String

    /** Key used for passing View args - Param - View To Launch */
    val keyViewAgree: String

    /**
     * viewToLoad is expected to hold keyViewAfford or keyViewAgree, selecting the screen to open.
     */
    fun createPromiseToPayIntent(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        accountProductCode: String,
        arrearBucket: Int,
        accountNumber: String,
        viewToLoad: String
    ): Intent
}
