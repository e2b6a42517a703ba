package com.qualevik.fido.client.sdk;

import java.util.List;

/**
 * IXUAFInitialiseListener is the return callback interface used when initialising the SDK.
 * <p/>
 * If the request is successful then onInitialiseComplete is called. If there is a problem
 * then either onInitialiseFailed or onInitialiseWarnings is called.
 *
 */
public interface IXUAFInitialiseListener {

    /**
     * When this method is called, no problems were found and the SDK is ready for use.
     */
    void onInitialiseComplete();

    /**
     * When this method is called the SDK has not been initialised due to problems found.
     *
     * @param errorID
     * @param message
     */
    void onInitialiseFailed(int errorID, String message);

    /**
     * When this method is called the SDK has minor but tolerable problems but has been initialised.
     *
     * @param warnings
     */
    void onInitialiseWarnings(List<com.qualevik.fido.client.sdk.core.Error> warnings);

}
