/*
 * Queries each installed ASM in turn with a GetInfo intent and registers what it reports. handle
 * starts a background executor that sends the request to the first resolved activity. Results come
 * back through the listener methods: notifyFailure passes its string to handleResponse, which
 * registers a manager and its authenticators for the current ASM and advances index, and then
 * calls sendNextRequest for the next ASM. Once index passes the last entry, finished is set, and
 * the next sendNextRequest stops the task and calls onError with null message and cause. The
 * started flag gates both methods.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.model.AsmAuthenticatorInfo;
import com.qualevik.fido.client.sdk.model.AsmRequest;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.GetInfoAsmResponse;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fido.client.sdk.uaf.asm.AsmLogger;
import com.qualevik.fido.client.sdk.uaf.asm.AsmOperationFactory;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

public class AsmDiscoveryTask implements UafOperationListener {

    private ResolveInfo[] resolveInfos;
    /**
     * Position in resolveInfos of the ASM currently being queried; only handleResponse advances
     * it.
     */
    private int index = 0;
    private MidStore cache;
    private boolean started = false;
    Gson gson = new Gson();
    private ErrorDetailCallback callback;
    private UafActivity uafContext;
    /**
     * Set once every ASM has been handled, or at once when there are none. A later sendNextRequest
     * then ends the task through the callback.
     */
    private Boolean finished = false;

    public AsmDiscoveryTask(ResolveInfo[] resolveInfos) {
        this.resolveInfos = resolveInfos;
        this.cache = new MidPreferenceStore();
    }

    @Override
    public int getState() {
        // Fixed state code passed as the first argument of every callback.onError call from this
        // task.
        return 2;
    }

    @Override
    public void handle(UafActivity uafContext, ErrorDetailCallback callback) {
        this.uafContext = uafContext;
        this.callback = callback;
        // Repeated calls refresh the activity and callback but start discovery only once while
        // started is true.
        if (!started) {
            new DiscoveryExecutor().execute();
            started = true;
        }
    }

    @Override
    public void notifyFailure(String request, com.qualevik.fido.client.sdk.core.Error error) {
        handleResponse(request);
        sendNextRequest();
    }

    private class DiscoveryExecutor extends TaskExecutor<Void> {
        @Override
        protected Void doInBackground () {
            sendNextRequest();
            return null;
        }

        @Override
        protected void onCancelled() {
            // Clearing started turns later sendNextRequest and handleResponse calls into no-ops,
            // and lets a later handle start discovery again.
            started = false;
        }
    }

    protected void sendNextRequest() {
        if (started) {
            try {
                // While ASMs remain, the intent is sent and the method returns. The completion
                // call below runs only when nothing was left to send.
                if (!finished) {
                    AsmLogger.logAaidStart();
                    Version lowestSupportedVersion = new Version(1, 0);
                    Intent intent = AsmOperationFactory.createGetInfo(lowestSupportedVersion).buildIntent();
                    if( null != resolveInfos && 0 < resolveInfos.length) {
                        AsmLogger.logRequest(uafContext, intent, AsmRequest.Type.GetInfo);
                        AsmLogger.logActivityInfo(resolveInfos[index]);
                        uafContext.sendUafAsmIntent(AsmRequest.Type.GetInfo, intent, resolveInfos[index]);
                        return;
                    }
                    else {
                        // With no resolved ASM, discovery ends here: finished is set and control
                        // falls through to the completion call.
                        LogUtils.INSTANCE.logDebug(uafContext, "No acceptable FIDO ASMs found on the device");
                        AsmLogger.logAaidEnd();
                        finished = true;
                    }
                }
                started = false;
                callback.onError(getState(), null, null);
            } catch (Throwable t) {
                started = false;
                callback.onError(getState(), "Failed to retrieve available authenticators", t);
            }
        }
    }

    protected void handleResponse(String response) {
        if (started) {
            // A null response still advances index, so an ASM that reports nothing does not stall
            // discovery.
            if ( null != response ) {
                GetInfoAsmResponse getInfoAsmResponse = gson.fromJson(response, GetInfoAsmResponse.class);
                AsmAuthenticatorInfo[] asmInfos = getInfoAsmResponse.responseData.Authenticators;
                AsmAuthenticatorManager manager = new AsmAuthenticatorManager(asmInfos, resolveInfos[index]);
                AuthenticatorManagerRegistry adosManagerRegistry = AuthenticatorManagerRegistry.getInstance();
                adosManagerRegistry.register(manager);
                for (AsmAuthenticatorInfo info : asmInfos) {
                    AuthenticatorHolder holder = new AuthenticatorHolder(new Authenticator(info));
                    OperationHolder record = new OperationHolder(manager, holder);
                    manager.addAuthenticator(record);
                    String mid = cache.getMid(uafContext.getApplicationContext(), info.aaid);
                    // Every authenticator goes into this ASM's own manager, but into the global
                    // registry only if no earlier ASM placed its AAID there, and only if no
                    // manager ID is stored for the AAID or this manager's ID contains the stored
                    // one. contains is a substring test, so a stored package name alone matches
                    // the package,activity ID.
                    if (AuthenticatorRegistry2.getInstance().getAuthenticator(info.aaid) == null &&
                            (mid == null || manager.getId().contains(mid))) {
                        LogUtils.INSTANCE.logDebug(null, "Add ASM Authenticator to registry: " + info.aaid);
                        AuthenticatorRegistry2.getInstance().addAuthenticator(record);
                    }
                }
                AsmLogger.logAaidUpdate(index, asmInfos);
            } else {
                // If there is no authenticator information the value of null will be passed to the
                // asmInfos parameter.
                AsmLogger.logAaidUpdate(index, null);
            }
            index = index + 1;
            if (index < resolveInfos.length) {
                AsmLogger.logAaidContinue(index);
            } else {
                AsmLogger.logAaidEnd();
                finished = true;
            }
        }
    }
}
