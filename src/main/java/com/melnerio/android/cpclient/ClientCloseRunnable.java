/*
 * A Runnable that closes the shared CPClientImpl instance when it runs.
 */
package com.melnerio.android.cpclient;

public final class ClientCloseRunnable implements Runnable {

    @Override
    public final void run() {
        CPClientImpl.getInstance().close();
    }
}
