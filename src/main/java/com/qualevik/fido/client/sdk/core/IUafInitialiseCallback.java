/*
 * Receives the outcome of initialise: completion, failure as a code and message, or a list of
 * warnings given as Error objects.
 */
package com.qualevik.fido.client.sdk.core;

import java.util.List;

public interface IUafInitialiseCallback {
    void onUafInitialiseComplete();
    void onUafInitialiseFailed(int errorCode, String errorMessage);
    void onUafInitializeWarnings(List<Error> warnings);
}
