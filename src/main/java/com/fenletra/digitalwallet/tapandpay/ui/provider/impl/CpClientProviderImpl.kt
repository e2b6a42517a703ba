/*
 * Creates CPClientImpl instances, resets the client and reads the registration URL. Client
 * creation and reset run on the IO dispatcher rather than on the caller's thread.
 */
package com.fenletra.digitalwallet.tapandpay.ui.provider.impl

import android.content.Context

import com.fenletra.digitalwallet.tapandpay.ui.R
import com.fenletra.digitalwallet.tapandpay.ui.provider.CpClientProvider
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.melnerio.android.cpclient.CPClientImpl

import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * An implementation of [CpClientProvider]
 */
internal class CpClientProviderImpl @Inject constructor(
    private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : CpClientProvider {

    /**
     * Narrows the interface's nullable return type: each call builds a fresh CPClientImpl, which
     * is never null.
     */
    override suspend fun getCpClient(): CPClientImpl = withContext(dispatcherProvider.io) {
        return@withContext CPClientImpl(context, null)
    }

    /**
     * Reads the URL from a string resource, so it follows the resource configuration of the
     * injected context.
     */
    override fun getRegistrationUrl(): String {
        return context.getString(R.string.cloud_pay_registration_url)
    }

    override suspend fun resetToInitialState() {
        withContext(dispatcherProvider.io) {
            CPClientImpl.resetToInitialState(context)
        }
    }
}
