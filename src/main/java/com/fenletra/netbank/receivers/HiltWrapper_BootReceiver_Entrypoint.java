/*
 * Exposes BootReceiver's Entrypoint to Hilt, so EntryPoints.get can resolve the app preferences
 * storage.
 */
package com.fenletra.netbank.receivers;

import dagger.hilt.EntryPoint;

@EntryPoint
public interface HiltWrapper_BootReceiver_Entrypoint extends BootReceiver.Entrypoint {
}
