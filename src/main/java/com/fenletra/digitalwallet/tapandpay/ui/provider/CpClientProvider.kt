package com.fenletra.digitalwallet.tapandpay.ui.provider

import com.melnerio.android.cpclient.CPClient

/**
 * Gives access to the CPClient and its reset, and to the registration URL.
 */
interface CpClientProvider {
    /**
     * @return [CPClient]
     */
    suspend fun getCpClient(): CPClient?

    suspend fun resetToInitialState()

    /**
     * @return Wallet Onboarding Registration url
     */
    fun getRegistrationUrl(): String
}
