/*
 * Single-method callback taking an Exception, as accepted by ExtensionHandler.process.
 */
package com.qualevik.fido.client.sdk.exts;

public interface ExceptionCallback {

    void onError(Exception e);
}
