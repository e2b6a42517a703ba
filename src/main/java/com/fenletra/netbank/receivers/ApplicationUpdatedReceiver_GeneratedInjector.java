package com.fenletra.netbank.receivers;

/**
 * Injector for the ApplicationUpdatedReceiver receiver
 */
public interface ApplicationUpdatedReceiver_GeneratedInjector {

    /**
     * Hilt calls this on the generated component to fill the receiver's injected fields.
     */
    void injectApplicationUpdatedReceiver(ApplicationUpdatedReceiver applicationUpdatedReceiver);

}
