package com.fenletra.netbank.navigation

import android.content.Intent

/**
 *  Provider of the payment mandates journey.<br>
 */
interface PaymentMandatesNav {

    /**
     * Creates an intent for navigating to the payment mandates journey.<br>
     * <br>
     * @returns An intent that can be used to launch Payment Mandates activity
     */
    fun createIntent(): Intent
}
