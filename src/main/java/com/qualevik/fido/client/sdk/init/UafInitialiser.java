/*
 * Runs SDK initialisation as a chain of callbacks on one instance. initialise starts an
 * InitialiseTask with this object as listener, onSuccess2 starts an SdkValidationTask, and
 * onSuccess looks up external ASM and client activities, filtered by the accepted-package settings
 * in the extension store. If any remain, they are passed to InitialiseSdkActivity, and this
 * object, registered on InitCallbackDispatcher, receives its result; otherwise initialisation
 * completes at once. Completion marks SdkState initialised. Every result for the app, whether
 * completion, failure or warnings, is posted to the main thread and forwarded only if a callback
 * was stored.
 */
package com.qualevik.fido.client.sdk.init;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafInitialiseCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.init.tasks.InitialiseTask;
import com.qualevik.fido.client.sdk.init.tasks.SdkValidationTask;
import com.qualevik.fido.client.sdk.uaf.asm.AsmLogger;
import com.qualevik.fido.client.sdk.uaf.client.ClientRegistry;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * UafInitialiser class is the central class providing initialisation functionality for the FIDO SDK
 * and the Authenticator SDK. This class handles the discovery of UAF application to application
 * authenticators and kicks of the initialisation steps on Authenticator SDK
 *
 */
public class UafInitialiser implements IUafClientOperation, IUafInitialiseCallback, InitialiseTask.InitialiseCallback,
        SdkValidationTask.ValidationListener {

    private Context context;

    /**
     * Set by the first accepted initialise call and never cleared in this class, so it also acts
     * as an already-started flag for this instance.
     */
    private InitialiseTask initTask = null;
    /**
     * Receives every final outcome; set only on the accepted path of initialise.
     */
    private IUafInitialiseCallback callback;

    public UafInitialiser() {
    }

    /**
     * Initialize the FIDO SDK and the Authenticator SDK
     */
    public void initialise(Context context, Bundle config, CaptureFragmentFactory factory,
                           IUafInitialiseCallback initialiseCallback) {
        this.context = context;
        // A second call on this instance reports SDK_INITIALISING_CODE to the callback stored by
        // the first call. The initialiseCallback passed now is not stored or used, though context
        // is still replaced.
        if (initTask == null) {
            LogUtils.INSTANCE.logDebug(context, "Async task not running, go ahead...");
            // Throws NullPointerException before any task starts when no callback is given.
            requireCallback(initialiseCallback);
            callback = initialiseCallback;
            initTask = new InitialiseTask(context, config, factory, this);
            initTask.execute();
        } else {
            LogUtils.INSTANCE.logDebug(context, "Initialise async task running, do nothing.");
            int code = ErrorFactory.SDK_INITIALISING_CODE;
            onUafInitialiseFailed(code, ErrorFactory.getErrorMessage(context, code));
        }
    }

    /**
     * Initialization of the FIDO SDK failed.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        LogUtils.INSTANCE.logError(context, "Fido SDK init failed:"+errorMessage);
        onUafInitialiseFailed(errorCode, errorMessage);
    }

    /**
     * Initialization failed with an error.
     */
    @Override
    public void onError(Error error){
        // Same path as the code-based overload, taking code and message from the Error.
        LogUtils.INSTANCE.logError(context, error.getMessage());
        onUafInitialiseFailed(error.getCode(), error.getMessage());
    }

    /**
     * Initialized with warnings.
     */
    @Override
    public void onErrors(List<Error> warnings) {
        // Warnings go to the warnings path, not the failure path, and leave SdkState unchanged.
        onUafInitializeWarnings(warnings);
    }

    private void requireCallback(IUafInitialiseCallback initialiseCallback) {
        if (initialiseCallback == null) {
            throw new NullPointerException("initialiseCallback is null");
        }
    }

    /**
     * FIDO SDK is initialized and we can continue the initialization of the Authenticator SDK.
     */
    @Override
    public void onSuccess2() {
        LogUtils.INSTANCE.logDebug(context, "Fido SDK is initialized. Now we are initializing Authenticator SDK");
        // Starts the validation task with this object as its listener, continuing the chain.
        new SdkValidationTask(context, this).execute();
    }

    /**
     * Authenticator SDK is initialized; complete the initialization.
     */
    @Override
    public void onSuccessIgnoringNativeClients() {
        LogUtils.INSTANCE.logDebug(context, "Authenticator SDK is initialized");
        onUafInitialiseComplete();
    }

    /**
     * Initialise native authenticators in the device.
     */
    @Override
    public void onSuccess() {
        LogUtils.INSTANCE.logError(context, "initNativeAuthenticators:");

        ResolveInfo[] asmActivities = queryNativeAsms(context);
        ResolveInfo[] clientActivities = queryClientActivities(context);

        // The activity is launched only when at least one ASM or client survived filtering; both
        // lookups run first, so the client registry is updated in either case.
        if (asmActivities.length > 0 || clientActivities.length > 0) {
            // Registered before the activity starts so its dispatches have a handler; they come
            // back on the main thread into onUafInitialiseComplete or onUafInitialiseFailed.
            InitCallbackDispatcher.getInstance().setCallback(this);
            Intent intent = new Intent(context, InitialiseSdkActivity.class);
            // Needed because context may not be an Activity, and Android requires a new-task flag
            // to start an activity from any other context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only non-empty arrays are added, matching the activity's own checks for missing or
            // empty extras.
            if(asmActivities.length > 0){
                intent.putExtra(InitialiseSdkActivity.ASM_LIST_EXTRA, asmActivities);
            }
            if(clientActivities.length > 0){
                intent.putExtra(InitialiseSdkActivity.CLIENT_LIST_EXTRA, clientActivities);
            }
            context.startActivity(intent);
        } else {
            // No extension ASM / client detected.  Complete the initialization
            onSuccessIgnoringNativeClients();
        }
    }

    /**
     * Find all application to application authenticators in the local device and return them as an
     * array of ResolveInfo. Each ResolveInfo object in the result will represent one ASM activity.
     *
     * @param context   Java context.
     * @return  ResolveInfo[]
     */
    private ResolveInfo[] queryNativeAsms(Context context) {
        Intent intent = new Intent();
        intent.setAction("org.fidoalliance.intent.FIDO_OPERATION");
        intent.setType("application/fido.uaf_asm+json");
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

        // A null setting means no filter and every ASM found is kept; an empty string drops all of
        // them; otherwise it is a comma-separated list of package names.
        String acceptedAsmList = ExtensionManager.getStore().getValue("com.qualevik.sdk.acceptedAsms", (String)null);

        if (acceptedAsmList != null) {
            LogUtils.INSTANCE.logDebug(context, "Filter accepted ASMs.");
            final List<ResolveInfo> filteredInfos = new ArrayList<>();

            if (!acceptedAsmList.isEmpty()) {
                String[] asmPackages = acceptedAsmList.split(",");

                // Splitting can still give no entries: for example "," yields an empty array, in
                // which case nothing is kept. For "com.a, com.b" the entries are trimmed, so
                // activities from either package are kept in the order the package manager
                // returned them.
                if (asmPackages.length > 0) {
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        for (String asmPackage : asmPackages) {
                            if (asmPackage.trim().equals(resolveInfo.activityInfo.packageName)) {
                                LogUtils.INSTANCE
                                        .logDebug(context, "Accept ASM activity with package: " + resolveInfo.activityInfo.packageName);
                                filteredInfos.add(resolveInfo);
                                // Stops at the first matching entry, so a package listed twice
                                // does not add the same activity twice.
                                break;
                            }
                        }
                    }
                }
            } else {
                LogUtils.INSTANCE.logWarn(context, "Empty accepted ASMs list supplied. Native ASMs will be ignored.");
            }
            resolveInfos = filteredInfos;
        }

        AsmLogger.logActivities(context, resolveInfos);

        return resolveInfos.toArray(new ResolveInfo[resolveInfos.size()]);
    }

    /**
     * Finds all native clients activities in the local device and returns them as an array of ResolveInfo object.
     *
     * Each ResolveInfo object in the result represents a single client activity.
     */
    private ResolveInfo[] queryClientActivities(Context context) {

        Intent intent = new Intent();
        intent.setAction("org.fidoalliance.intent.FIDO_OPERATION");
        intent.setType("application/fido.uaf_client+json");
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

        // Only client packages named in the accepted clients list are kept.
        String acceptedClientsList = ExtensionManager.getStore().getValue("com.qualevik.sdk.acceptedClients", (String)null);

        // Same filtering rules as for ASMs: null keeps all clients, empty keeps none, otherwise
        // trimmed exact package-name matches.
        if (acceptedClientsList != null) {
            LogUtils.INSTANCE.logDebug(context, "Filter accepted clients.");
            final List<ResolveInfo> filteredInfos = new ArrayList<>();

            if (!acceptedClientsList.isEmpty()) {
                String[] clientPackages = acceptedClientsList.split(",");

                if (clientPackages.length > 0) {
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        for (String clientPackage : clientPackages) {
                            if (clientPackage.trim().equals(resolveInfo.activityInfo.packageName)) {
                                LogUtils.INSTANCE
                                        .logDebug(context, "Accept client activity with package: " + resolveInfo.activityInfo.packageName);
                                filteredInfos.add(resolveInfo);
                                break;
                            }
                        }
                    }
                }
            } else {
                LogUtils.INSTANCE.logWarn(context, "Empty accepted clients list supplied. Native clients will be ignored.");
            }
            resolveInfos = filteredInfos;
        }

        // The registry receives the filtered list, so clients left out by the setting are not
        // registered.
        ClientRegistry.registerActivities(context, resolveInfos);
        return resolveInfos.toArray(new ResolveInfo[resolveInfos.size()]);
    }

    /**
     * Notify initialise complete
     */
    @Override
    public void onUafInitialiseComplete() {
        // Marked initialised at once, before the app callback runs on the main thread.
        SdkState.getInstance().setInitialized(true);
        // Posting keeps every app callback on the main thread, whichever thread reported the
        // result.
        new Handler(Looper.getMainLooper()).post(() -> notifyComplete());
    }

    /**
     * Notify initialise complete.
     */
    private void notifyComplete() {
        // Outcomes that arrive before initialise has stored a callback are dropped.
        if ( callback != null ) {
            callback.onUafInitialiseComplete();
        }
    }

    /**
     * Notify initialise failure
     */
    @Override
    public void onUafInitialiseFailed(int errorCode, String errorMessage) {
        new Handler(Looper.getMainLooper()).post(() -> notifyFailed(errorCode, errorMessage));
    }

    /**
     * Initialise failed - notify the callback.
     */
    private void notifyFailed(int errorCode, String errorMessage) {
        if ( callback != null ) {
            callback.onUafInitialiseFailed(errorCode, errorMessage);
        }
    }

    @Override
    public void onUafInitializeWarnings(List<Error> warnings) {
        // The list is passed on as is, not copied, so changes made to it before the posted call
        // runs are seen by the callback.
        new Handler(Looper.getMainLooper()).post(() -> notifyWarnings(warnings));
    }

    private void notifyWarnings(List<Error> warnings) {
        if (callback != null) {
            callback.onUafInitializeWarnings(warnings);
        }
    }

}
