package com.qualevik.fido.client.sdk;

/**
 * IXUAFCommServiceListener is the return callback interface used by {@link IXUAFCommService}.
 *
 */
public interface IXUAFCommServiceListener {

    /**
     * When this method is called the client server interaction has completed.
     *
     * @param result contains details of the result
     */
    void onComplete(ServerCommResult result);

}
