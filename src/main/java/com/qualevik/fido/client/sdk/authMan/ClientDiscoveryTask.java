/*
 * Discovers authenticators by sending a Discover intent to each FIDO client in the given array in
 * turn, through the UafActivity. handle starts a background worker once, and the worker sends the
 * intent to the first client. Each client's reply reaches notifyFailure, which records the result
 * and then sends the intent to the next client. onDiscoveryData registers a FidoClientEntry per
 * reply and adds its authenticators to AuthenticatorRegistry2. When every client has answered, or
 * none exist, the task clears started and calls resultCallback.onError with a null message. A
 * thrown error is reported through the same onError with a message and the exception.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.client.ClientRegistry;
import com.qualevik.fido.client.sdk.uaf.client.UafClient;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

public class ClientDiscoveryTask implements UafOperationListener {
    private UafActivity uafContext;
    private UafOperationListener.ErrorDetailCallback resultCallback;
    /**
     * Candidate clients. clientIndex points at the one currently asked or the next to ask, and
     * stays below clients.length until finished is set.
     */
    private ResolveInfo[] clients;
    private int clientIndex = 0;
    /**
     * started gates both onDiscoveryData and continueDiscovery, so replies arriving when no run is
     * active are ignored.
     */
    private boolean started = false;
    private Boolean finished = false;
    private Gson gson = new Gson();
    /**
     * Gives the mid last recorded for an AAID, used to decide which client gets the AAID in the
     * global registry.
     */
    private MidStore authenticatorResolver = new MidPreferenceStore();


    @Override
    public int getState() {
        // Passed as the first argument of every onError call this task makes.
        return 1;
    }


    @Override
    public void handle(UafActivity context, UafOperationListener.ErrorDetailCallback resultCallback) {
        this.uafContext = context;
        this.resultCallback = resultCallback;

        // Repeated handle calls during a run only refresh the context and callback; they do not
        // start a second worker.
        if (!started) {
            new DiscoveryWorker().execute();
            started = true;
        }
    }

    @Override
    public void notifyFailure(String discoveryData, com.qualevik.fido.client.sdk.core.Error error) {
        // Records the reply for the current client and then moves on. A null or unparsable reply
        // counts as a client with no authenticators.
        onDiscoveryData(discoveryData);
        continueDiscovery();
    }

    private class DiscoveryWorker extends TaskExecutor<Void> {

        @Override
        protected Void doInBackground() {
            continueDiscovery();
            return null;
        }

        @Override
        protected void onCancelled() {
            // Clears started so that a later handle call can launch a new worker. clientIndex and
            // finished are left unchanged.
            ClientDiscoveryTask.this.started = false;
        }
    }

    private void onDiscoveryData(String discoveryJson) {
        if (started) {

            DiscoveryData discoveryData = parseDiscoveryData(discoveryJson);
            if (discoveryData != null) {
                // parseDiscoveryData returns null on malformed JSON, which is handled like a
                // client that returned no data.
                FidoClientEntry clientEntry = new FidoClientEntry(discoveryData, clients[clientIndex]);
                AuthenticatorSourceRegistry.getInstance().register(clientEntry);

                if (discoveryData.getAvailableAuthenticators() != null) {
                    for (Authenticator modelAuth : discoveryData.getAvailableAuthenticators()) {
                        AuthenticatorHolder authenticatorHolder = new AuthenticatorHolder(modelAuth);
                        OperationHolder<AuthenticatorHolder> operationHolder = new OperationHolder<>(clientEntry, authenticatorHolder);
                        clientEntry.addAuthenticator(operationHolder);
                        String lastMid = authenticatorResolver.getMid(uafContext.getApplicationContext(), modelAuth.getAaid());
                        // The authenticator joins the global registry only if its AAID is not
                        // there yet and no other client owns its mid. Example: AAID already
                        // registered gives a skip. lastMid null gives an add. lastMid equal to
                        // this client's id gives an add. lastMid naming another client gives a
                        // skip. All authenticators are still added to clientEntry.
                        if (AuthenticatorRegistry2.getInstance().getAuthenticator(modelAuth.getAaid()) == null && (lastMid == null || lastMid.equals(clientEntry.getId()))) {
                            LogUtils.INSTANCE.logDebug(null, "Add Client Authenticator to registry: " + modelAuth.getAaid());
                            AuthenticatorRegistry2.getInstance().addAuthenticator(operationHolder);
                        }
                    }
                }

                // Stores this client's list, which may be null, under its index in ClientRegistry.
                ClientRegistry.setAuthenticators(clientIndex, discoveryData.getAvailableAuthenticators());
            } else {
                ClientRegistry.setAuthenticators(clientIndex, null);
            }


            // Example with three clients: after the third reply clientIndex becomes 3,
            // ClientRegistry is cleared and finished is set. The following continueDiscovery then
            // only reports completion.
            clientIndex++;
            if (clientIndex < clients.length) {
                ClientRegistry.setCurrentIndex(clientIndex);
            } else {
                // No more clients to process
                ClientRegistry.clear();
                finished = true;
            }
        }
    }

    private DiscoveryData parseDiscoveryData(String data) {
        DiscoveryData result = null;

        if (data != null) {
            try {
                result = gson.fromJson(data, DiscoveryData.class);
            } catch (Exception exc) {
                // Any parse exception is logged, and the method returns null.
                LogUtils.INSTANCE.logError(uafContext, "Invalid discovery data format returned by the client.");
            }
        }
        return result;
    }

    protected void continueDiscovery() {
        if (started) {
            try {
                if (!finished) {
                    // ClientRegistry holds the state of the one client being asked, so it is reset
                    // before each new intent.
                    ClientRegistry.reset();
                    Intent discoverIntent = UafIntentHelper.createDefaultIntent();

                    if (clients != null) {
                        if (clients.length > 0) {
                            ClientRegistry.setIntent(discoverIntent);
                            ClientRegistry.setResolveInfo(clients[clientIndex]);
                            // Returning here keeps started true while the reply is awaited; the
                            // reply resumes the flow through notifyFailure.
                            uafContext.sendUafClientIntent(UafClient.Discover, discoverIntent, clients[clientIndex]);
                            return;
                        }
                    }

                    // A null or empty client array ends discovery at once, with no client asked.
                    LogUtils.INSTANCE.logDebug(uafContext, "No acceptable FIDO Clients found on the device");
                    ClientRegistry.clear();
                    finished = true;
                }
                // Reached only once finished is set. A null message and null exception on onError
                // signal completion, not a failure.
                started = false;
                resultCallback.onError(this.getState(), null, null);
            } catch (Throwable ex) {
                started = false;

                resultCallback.onError(this.getState(), "Failed to retrieve available authenticators",ex);
            }
        }
    }

    public ClientDiscoveryTask(ResolveInfo[] clients) {
        this.clients = clients;
    }
}
