/*
 * Runs external ASM and client discovery, one task per non-empty ResolveInfo list received as an
 * intent extra, with the ASM task first. Tasks run one after another.
 * registerExternalAuthenticators handles the task at currentIndex, and the first report for each
 * state advances the index and starts the next task; after the last task it finishes the activity
 * and dispatches completion through InitCallbackDispatcher. Results passed to
 * onUafAppCommsComplete are routed to the task with the matching state. If starting the first task
 * throws, an unexpected-error result is dispatched instead.
 */
package com.qualevik.fido.client.sdk.init;

import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.WindowManager;

import com.qualevik.fido.client.sdk.authMan.AsmDiscoveryTask;
import com.qualevik.fido.client.sdk.authMan.ClientDiscoveryTask;
import com.qualevik.fido.client.sdk.authMan.UafOperationListener;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.uaf.UafActivity;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This activity is used to perform the initialisation of the FIDO SDK.
 */
public class InitialiseSdkActivity extends UafActivity {

    public static final String ASM_LIST_EXTRA = "asmList";
    public static final String CLIENT_LIST_EXTRA = "clientList";

    /**
     * Holds at most two tasks, the ASM task before the client task, and they are handled strictly
     * in this order.
     */
    List<UafOperationListener> authenticators;
    int currentIndex;
    /**
     * States whose report has already advanced the sequence; a repeated report for the same state
     * is ignored, so currentIndex is not moved past a task that never ran.
     */
    Map<Integer, Boolean> reportedErrors = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() == null){
            LogUtils.INSTANCE.logError(this, "No ASM / Client lists passed to InitialiseSdkActivity");
            finish();
        } else {

            Parcelable[] asms = getIntent().getExtras().getParcelableArray(ASM_LIST_EXTRA);
            Parcelable[] clients = getIntent().getExtras().getParcelableArray(CLIENT_LIST_EXTRA);

            authenticators = new ArrayList<>();
            currentIndex = 0;

            if(asms != null && asms.length > 0){
                // Entries are cast into a ResolveInfo[] one by one because the extra comes back
                // typed as Parcelable[]; an entry of another type would throw here, outside the
                // try below.
                ResolveInfo[] asmInfo = new ResolveInfo[asms.length];
                for ( int i=0; i < asms.length ; i++ ) {
                    asmInfo[i] = (ResolveInfo)asms[i];
                }
                authenticators.add(new AsmDiscoveryTask(asmInfo));
            }

            if(clients != null && clients.length > 0){
                ResolveInfo[] clientInfo = new ResolveInfo[clients.length];
                for ( int i=0; i < clients.length ; i++ ) {
                    clientInfo[i] = (ResolveInfo)clients[i];
                }
                authenticators.add(new ClientDiscoveryTask(clientInfo));
            }

            if(authenticators.size() == 0){
                LogUtils.INSTANCE.logError(this, "No ASM / Client lists passed to InitialiseSdkActivity");
                finish();
            } else {
                // Display blank activity.
                setContentView(FidoSdkResources.layout.activity_initialise_sdk);

                // Full screen
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Only the first task's start is guarded; later tasks are started from the
                // callback and are not inside this try.
                try {
                    registerExternalAuthenticators();
                } catch (Throwable e) {
                    failInitialisation("FIDO SDK failed to initalise", e);
                }
            }
        }
    }

    /**
     * The exception and message are only logged; the app always receives UNEXPECTED_ERROR_CODE.
     */
    private void failInitialisation(String message, Throwable e){
        LogUtils.INSTANCE.logError(this, message);
        LogUtils.INSTANCE.logError(this, LogUtils.INSTANCE.getStackTrace(e));
        finish();
        InitCallbackDispatcher.getInstance().dispatchError(ErrorFactory.createError(this, ErrorFactory.UNEXPECTED_ERROR_CODE));
    }

    @Override
    protected void onUafAppCommsComplete(int state, String response, Error error) {
        // state must belong to one of the tasks, since a null match would throw on notifyFailure.
        UafOperationListener l = findAuthenticator(state);
        l.notifyFailure(response, error);
    }

    private UafOperationListener findAuthenticator(int state) {
        for(UafOperationListener l : authenticators){
            if(l.getState() == state){
                return l;
            }
        }
        return null;
    }

    // Handles the current authenticator list; its callback moves on to the next one,
    // or completes the initialisation once all have been handled.
    protected void registerExternalAuthenticators() {
        authenticators.get(currentIndex).handle(this, new UafOperationListener.ErrorDetailCallback() {
            @Override
            public synchronized void onError(int state, String response, Throwable cause) {
                if(reportedErrors.containsKey(state) == false) {
                    reportedErrors.put(state, Boolean.TRUE);
                    if (response != null) {
                        LogUtils.INSTANCE.logError(InitialiseSdkActivity.this,
                                "Failed to initialize external authenticators: " + response);
                        LogUtils.INSTANCE.logError(InitialiseSdkActivity.this, LogUtils.INSTANCE.getStackTrace(cause));
                    }
                    // Advances whether or not the task reported a response, so a failed discovery
                    // still ends in completion. Example with two tasks: the first report moves
                    // currentIndex to 1 and starts the client task. The second moves it to 2,
                    // equal to the size, so the activity finishes and completion is dispatched.
                    currentIndex++;
                    if (currentIndex < authenticators.size()) {
                        registerExternalAuthenticators();
                    } else {
                        finish();
                        InitCallbackDispatcher.getInstance().dispatchComplete();
                    }
                }
            }
        });
    }
}
