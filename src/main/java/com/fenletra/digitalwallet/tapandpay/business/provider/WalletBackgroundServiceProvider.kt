/*
 * Contract for scheduling and cancelling a background wallet job.
 */
package com.fenletra.digitalwallet.tapandpay.business.provider

interface WalletBackgroundServiceProvider {
    fun scheduleJob()
    fun cancelJob()
}
