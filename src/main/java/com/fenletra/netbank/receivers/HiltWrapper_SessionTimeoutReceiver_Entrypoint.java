/*
 * Exposes SessionTimeoutReceiver's Entrypoint to Hilt, so its receiver can fetch the EventBus.
 */
package com.fenletra.netbank.receivers;

import dagger.hilt.EntryPoint;

@EntryPoint
public interface HiltWrapper_SessionTimeoutReceiver_Entrypoint extends SessionTimeoutReceiver.Entrypoint {
}
