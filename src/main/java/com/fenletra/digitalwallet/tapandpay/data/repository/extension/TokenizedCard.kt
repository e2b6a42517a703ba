/*
 * Works out a tokenized card's state from its provisioning flag and from how long ago it was
 * initialised, compared with its timeout in minutes.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.extension

import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCardState
import java.util.concurrent.TimeUnit

val TokenizedCard.state: TokenizedCardState
    get() = when {
        !isProvisioning -> TokenizedCardState.ACTIVE
        // A card still provisioning within its timeout is PROVISIONING, and once the timeout has
        // passed it counts as FAILED.
        !hasPassedProvisioningTimeout -> TokenizedCardState.PROVISIONING
        else -> TokenizedCardState.FAILED
    }

val TokenizedCard.hasPassedProvisioningTimeout: Boolean
    get() {
        // For example, 5 minutes becomes 300000 ms, so a card initialised 200000 ms ago has not
        // yet timed out.
        val provisioningTimeOutMillis = TimeUnit.MILLISECONDS.convert(
            provisioningTimeOutMinutes.toLong(),
            TimeUnit.MINUTES
        )
        // Because the check uses >=, reaching the timeout exactly already counts as passed.
        val isTimeOutValid =
            System.currentTimeMillis() - initialisedTime >= provisioningTimeOutMillis
        return isTimeOutValid
    }
