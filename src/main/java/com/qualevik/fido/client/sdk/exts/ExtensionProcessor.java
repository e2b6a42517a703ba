/*
 * Produces the SDK's own extensions for an authentication request and strips them from FIDO
 * extension lists. process runs GenerateExtensionsTask, which asks each BundleProvider for a
 * bundle and adds it to the store, then runs the asynchronous steps one after another through
 * runStep and nextStep, which share the stepIndex counter. When all are done, the store encrypts
 * the collected init extensions and callback.onError(null) reports success. An ExtensionException
 * ends the chain with that error, while other failures are logged and skipped. The store must be
 * set before process or initialize runs; null provider, step or state lists are skipped.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.state.StateProcessor;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ExtensionProcessor implements ExtensionHandler {

    private ExtensionStore settings;
    private List<StateProcessor> states;
    private List<BundleProvider> extensions;
    private List<AsyncExtensionRunner> steps;
    /**
     * Index into steps of the step now running; it is reset to 0 in onPostExecute and advanced
     * only by nextStep.
     */
    private int stepIndex;

    /**
     * Starts the step at stepIndex. Its bundle is added to the store before moving on, so init
     * bundles keep step order.
     */
    private void runStep(final Context context, final AuthenticationState request, final ExceptionCallback callback) {

        steps.get(stepIndex).execute(context, request, new ResultCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                settings.addInitBundle(bundle);
                nextStep(context, request, callback);
            }

            @Override
            public void onError(Exception e) {
                // An ExtensionException aborts the remaining steps and skips encryption; any other
                // error is logged and the chain continues with the next step.
                if (e instanceof ExtensionException) {
                    callback.onError(e);
                } else {
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                    nextStep(context, request, callback);
                }
            }
        });
    }

    /**
     * With two steps, finishing the second raises stepIndex to 2, which equals the size. The store
     * then encrypts the init extensions and a null error signals success.
     */
    private void nextStep(Context context, AuthenticationState request, ExceptionCallback callback) {
        stepIndex++;
        if (stepIndex == steps.size()) {
            settings.encryptInitExtensions(context);
            callback.onError(null);
        } else {
            runStep(context, request, callback);
        }
    }

    @Override
    public void process(Context context, AuthenticationState request, ExceptionCallback callback) {

        // When the store's opt-out flag is true, success is reported at once without collecting
        // anything. The check requires a callback, so with a null callback the task runs anyway.
        if (Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.sdk.noDaonExts", "false")) && callback != null) {
            callback.onError(null);
            return;
        }

        GenerateExtensionsTask task = new GenerateExtensionsTask(context, request, callback);
        task.execute();
    }

    public void setStates(List<StateProcessor> states) {
        this.states = states;
    }

    /**
     * Runs each state processor synchronously and adds its output to the store as SDK extensions.
     * It does nothing when no processors were set or the opt-out flag is true. An
     * ExtensionException is rethrown and stops the remaining processors; other exceptions are
     * logged and skipped.
     */
    @Override
    public void initialize(Context context, AuthenticationSession state) {

        if (states != null) {
            if (Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.sdk.noDaonExts", "false"))) {
                return;
            }
            for (StateProcessor processor : states) {
                try {
                    settings.addSdkExtensions(processor.process(context, state));
                } catch (ExtensionException e) {
                    throw e;
                } catch (Exception e) {
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                }
            }
        }
    }

    public void setExtensions(List<BundleProvider> extensions) {
        this.extensions = extensions;
    }

    @Override
    public Extension[] filter(Extension[] fidoExtensions) {

        // Removes every extension whose id starts with "com.qualevik"; the result is null, not an
        // empty array, when none remain.
        if (fidoExtensions == null) {
            return null;
        }

        List<Extension> list = new ArrayList<>();
        for (Extension fidoExtension : fidoExtensions) {
            if (!fidoExtension.id.startsWith("com.qualevik")) {
                list.add(fidoExtension);
            }
        }

        if (list.isEmpty()) {
            return null;
        }

        return list.toArray(new Extension[list.size()]);
    }

    public void setSettings(ExtensionStore settings) {
        this.settings = settings;
    }

    public void setSteps(List<AsyncExtensionRunner> steps) {
        this.steps = steps;
    }

    /**
     * Collects provider bundles in doInBackground and decides in onPostExecute whether to start
     * the step chain. The first ExtensionException from a provider stops collection and is
     * returned as the result; other provider failures are only logged.
     */
    private class GenerateExtensionsTask extends TaskExecutor<Exception> {

        private final Context context;
        private final AuthenticationState request;
        private final ExceptionCallback callback;

        GenerateExtensionsTask(Context context, AuthenticationState request, ExceptionCallback callback) {
            this.context = context;
            this.request = request;
            this.callback = callback;
        }

        @Override
        protected Exception doInBackground() {

            if (extensions != null) {
                for (BundleProvider ext : extensions) {
                    try {
                        settings.addInitBundle(ext.collect(context, request));
                    } catch (ExtensionException e) {
                        return e;
                    } catch (Exception e) {
                        LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Exception e) {
            if (e != null) {
                callback.onError(e);
            } else {
                // With no steps, encryption and the success callback happen here directly,
                // matching the end of nextStep.
                if (steps != null && steps.size() > 0) {
                    stepIndex = 0;
                    runStep(context, request, callback);
                } else {
                    settings.encryptInitExtensions(context);
                    callback.onError(null);
                }
            }
        }

        @Override
        protected void onCancelled() {
            // Cancellation is reported as a non-null error, so the callback never treats it as
            // success.
            callback.onError(new RuntimeException("Generate extensions task cancelled."));
        }
    }
}
