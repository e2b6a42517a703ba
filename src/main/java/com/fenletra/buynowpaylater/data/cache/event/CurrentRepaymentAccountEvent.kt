/*
 * One invalidation event type that carries an account number, kept sealed so more cases can be
 * added.
 */
package com.fenletra.buynowpaylater.data.cache.event

import com.fenletra.storage.cache.InvalidationEvent

sealed class CurrentRepaymentAccountEvent : InvalidationEvent {
    data class PreferredRepaymentAccountChanged(val accountNumber: String) : CurrentRepaymentAccountEvent()
}
