/*
 * A single shared registry that maps each capture controller's instance ID to that controller, its
 * Authenticator and the app's callbacks. storeControllerCallback registers an entry and attaches a
 * listener. That listener's callbacks look the entry up by instance ID, forward the result to the
 * app, and drop the entry when told to. Terminate and server-failure requests are routed to the
 * controller by ID, and the overloads without an ID use the most recently stored one. The map
 * holds at most 20 entries and evicts the least recently used.
 */
package com.qualevik.sdk.authenticator.messaging;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.ados.authenticator.controller.AdosCaptureControllerProtocol;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteResult;
import com.qualevik.sdk.authenticator.controller.CaptureControllerListener;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The broker can support multiple independent authenticator clients by
 * storing and mapping controllers and callbacks for an instance Id, so
 * several authentications can run in the same app.
 */


public class AuthenticationBroker {

    /**
     * Instance ID of the most recently stored controller, used by the overloads that take no ID;
     * it is null until storeControllerCallback runs.
     */
    private String legacyHandlerId;

    /**
     * Static accessor the listener uses to reach the map; it returns the live map itself.
     */
    static Map getControllers(AuthenticationBroker ab) {
        return ab.controllers;
    }

    private <K, V> Map<K, V> createLruMap(final int maxCapacity) {
        // The access-ordered LinkedHashMap moves an entry to the end on every get or put. After a
        // put that makes size exceed maxCapacity, the eldest, least recently used entry is
        // removed. For 20, the initial capacity is 20*10/7 = 28.
        return new LinkedHashMap<K, V>(maxCapacity * 10 / 7, 0.7f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxCapacity;
            }
        };
    }

    class ControllerEntry {
        private final CaptureControllerProtocol protocol;
        Authenticator authenticator;
        /**
         * terminateAuthenticatorInstance sets this before asking the controller to terminate; it
         * is what the listener's onTerminateComplete invokes.
         */
        Authenticator.TerminateCallback terminateCallback;
        Authenticator.AuthenticatorCallback authenticatorCallback;
        void setTerminateCallback(final Authenticator.TerminateCallback callback) {
            terminateCallback = callback;
        }
        public CaptureControllerProtocol getProtocol() { return protocol; }
        public ControllerEntry(final CaptureControllerProtocol protocol,
                               final Authenticator authenticator,
                               final Authenticator.AuthenticatorCallback authenticatorCB) {
            this.protocol = protocol;
            this.authenticatorCallback = authenticatorCB;
            this.authenticator = authenticator;
        }
    }

    /**
     * When a 21st entry is registered, the least recently accessed entry is evicted; eviction only
     * removes the map entry and does not call destroy.
     */
    private Map<String, ControllerEntry> controllers = createLruMap(20);

    private static final AuthenticationBroker instance = new AuthenticationBroker();

    // No external constructor access.
    private AuthenticationBroker() {}

    public static AuthenticationBroker getInstance() {
        return instance;
    }

    public void destroyAuthenticationInstance(Context context, final String instanceId) {
        // An unknown ID does nothing. The entry is removed even if destroy throws; the failure is
        // only logged, with the controller's identifying details.
        final ControllerEntry controllerEntry = controllers.get(instanceId);
        if (controllerEntry != null) {
            final CaptureControllerProtocol controller = controllerEntry.getProtocol();
            if (controller != null) {
                try {
                    controller.destroy();
                } catch (final Exception e) {
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logError(context, "Failed to destroy controller of class: "
                            + controller.getClass().getName() + " with authenticator ID: "
                            + controller.getAuthenticatorId() + ", instance ID: "
                            + controller.getInstanceId() + ", isRegistration: "
                            + controller.isRegistration() + ", auth mode: "
                            + controller.getAuthenticationMode());
                }
            }

            controllers.remove(instanceId);
        }
    }

    public CaptureControllerProtocol getActiveController(final String instanceId) {
        // Returns null for an unknown ID; the lookup also marks the entry as recently used.
        final ControllerEntry controller = controllers.get(instanceId);
        return controller != null ? controller.getProtocol() : null;
    }

    public String getLegacyHandlerId() {
        return legacyHandlerId;
    }

    public void onServerAuthenticationFailed(Context context, Bundle extras) throws Exception {
        // Uses the last stored instance ID and throws RuntimeException if that entry is gone or is
        // not an AdosCaptureControllerProtocol.
        onServerAuthenticationFailed(context, getLegacyHandlerId(), extras);
    }

    public void onServerAuthenticationFailed(Context context, final String handlerId, final Bundle extras)
            throws Exception {
        AdosCaptureControllerProtocol controller = getAdosController(handlerId);
        // The extras bundle is modified in place to carry HandleId, or created when null, before
        // being passed on.
        controller.onServerAuthenticationFailed(withHandleId(handlerId, extras));
    }

    public void terminateAuthenticatorInstance(Context context, final boolean authSuccess, final Bundle extras, Authenticator.TerminateCallback callback) {
        LogUtils.INSTANCE.logVerbose(context, "AuthenticationBroker terminateAuthenticatorInstance");
        terminateAuthenticatorInstance(context, getLegacyHandlerId(), authSuccess, extras, callback);
    }

    public void terminateAuthenticatorInstance(Context context, final String instanceId,
                               final boolean authSuccess, final Bundle extras,
                               Authenticator.TerminateCallback callback) {

        // A known ID has three outcomes. An AdosCaptureControllerProtocol controller gets the
        // callback stored, and that callback fires later through the listener. A failed auth on a
        // BaseClientCaptureController is reported as a TerminateFailure capture result, and the
        // callback fires at once. A successful auth on such a controller does not invoke callback
        // here.
        if (controllers.containsKey(instanceId)) {
            // Call terminateOnServerResponse on ADoS controller; the stored
            // terminate callback is invoked once it reports completion.
            if (isAdosController(instanceId)) {
                final AdosCaptureControllerProtocol controller = getAdosController(instanceId);
                // The callback is stored before terminateOnServerResponse, so an
                // onTerminateComplete delivered during that call finds it instead of a null
                // terminateCallback.
                controllers.get(instanceId).setTerminateCallback(callback);
                controller.terminateOnServerResponse(
                        createTerminateBundle(instanceId, authSuccess, extras));
            } else if (!authSuccess) {
                // Auth failed and legacy base controller so instead of calling
                // terminateOnServerResponse, call onCaptureComplete explicitly.
                final BaseClientCaptureController controller = getBaseController(instanceId);
                controller.getCaptureCompleteListener().onCaptureComplete(
                        new CaptureCompleteResult("TerminateFailure"));
                callback.onTerminateComplete();
            }
            // Else, auth succeeded against a legacy base controller so do nothing here.
        } else {
            // Call back to the app directly
            LogUtils.INSTANCE.logVerbose(context, "instanceId already removed calling onTerminateComplete");
            callback.onTerminateComplete();
        }
    }

    private Bundle createTerminateBundle(final String instanceId,
                                         final boolean authSuccess,
                                         final Bundle extras) {
        Bundle terminateExtras = new Bundle();
        terminateExtras.putBoolean("AuthSuccess", authSuccess);
        terminateExtras.putString("HandleId", instanceId);
        // extras are copied after the two fixed keys, so an AuthSuccess or HandleId in extras
        // overrides them; e.g. extras with HandleId "x" yields "x", not instanceId.
        if (extras != null) {
            terminateExtras.putAll(extras);
        }
        return terminateExtras;
    }

    private AdosCaptureControllerProtocol getAdosController(final String instanceId) {
        // Throws an unchecked RuntimeException when the ID is unknown, when its entry holds no
        // controller, or when the controller is of another type.
        final ControllerEntry controller = controllers.get(instanceId);
        if (controller == null) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " not found.");
        }

        final CaptureControllerProtocol controllerImpl = controller.getProtocol();
        if (controllerImpl == null) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " is null.");
        }

        if (!(controllerImpl instanceof AdosCaptureControllerProtocol)) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " " +
                    "must implement AdosCaptureControllerProtocol.");
        }
        return  (AdosCaptureControllerProtocol)controllerImpl;
    }

    private boolean isAdosController(final String instanceId) {
        final ControllerEntry controller = controllers.get(instanceId);
        if (controller == null) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " not found.");
        }

        final CaptureControllerProtocol controllerImpl = controller.getProtocol();
        if (controllerImpl == null) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " is null.");
        }

        // Returns false for any other controller type, but still throws when the ID or controller
        // is missing.
        return controllerImpl instanceof AdosCaptureControllerProtocol;
    }

    private BaseClientCaptureController getBaseController(final String instanceId) {
        // Only the failed-auth branch of terminateAuthenticatorInstance calls this; it throws
        // RuntimeException when the entry or controller is missing or the controller is not a
        // BaseClientCaptureController.
        final ControllerEntry controller = controllers.get(instanceId);
        if (controller == null) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " not found.");
        }

        final CaptureControllerProtocol controllerImpl = controller.getProtocol();
        if (controllerImpl == null) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " is null.");
        }

        if (!(controllerImpl instanceof BaseClientCaptureController)) {
            throw new RuntimeException("Controller with instancedId: " + instanceId + " " +
                    "must implement AdosCaptureControllerProtocol.");
        }
        return  (BaseClientCaptureController)controllerImpl;
    }

    private Bundle withHandleId(final String handlerId, Bundle extras) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("HandleId", handlerId);
        return extras;
    }

    /**
     * Every callback ignores a null protocol or an ID with no entry, and otherwise forwards to the
     * stored callbacks with the stored Authenticator. When destroy is true, the entry is removed
     * only after the app has been called back.
     */
    protected CaptureControllerListener onCreateCaptureControllerListener() {
        return new CaptureControllerListener() {
            @Override
            public void onAuthenticateComplete(CaptureControllerProtocol protocol,
                                               String[] payload, boolean destroy) {
                if (protocol != null) {
                    ControllerEntry controller =
                            (ControllerEntry) AuthenticationBroker.this.getControllers(AuthenticationBroker.this).get(protocol.getInstanceId());
                    if (controller != null) {
                        controller.authenticatorCallback.onAuthenticateComplete(controller.authenticator, payload);

                        // Should we destroy the controller and associated callbacks.
                        if (destroy) {
                            AuthenticationBroker.this.getControllers(AuthenticationBroker.this).remove(protocol.getInstanceId());
                        }
                    }
                }
            }

            @Override
            public void onDestroyed(CaptureControllerProtocol protocol) {
                if (protocol != null) {
                    // Removes the entry without notifying the app.
                    AuthenticationBroker.this.getControllers(AuthenticationBroker.this).remove(protocol.getInstanceId());
                }
            }

            @Override
            public void onFailed(CaptureControllerProtocol protocol, int errorCode, String errorMessage, boolean destroy) {
                LogUtils.INSTANCE.logDebug(null, "Broker onFailed");
                if (protocol != null) {
                    ControllerEntry controller =
                            (ControllerEntry) AuthenticationBroker.this.getControllers(AuthenticationBroker.this).get(protocol.getInstanceId());
                    if (controller != null) {
                        controller.authenticatorCallback.onFailed(controller.authenticator, errorCode, errorMessage);
                        if (destroy) {
                            AuthenticationBroker.this.getControllers(AuthenticationBroker.this).remove(protocol.getInstanceId());
                        }
                    }
                }
            }

            @Override
            public void onRegisterComplete(CaptureControllerProtocol protocol, String deviceId, boolean destroy) {
                LogUtils.INSTANCE.logDebug(null, "Broker onRegisterComplete");
                if (protocol != null) {
                    ControllerEntry controller =
                            (ControllerEntry) AuthenticationBroker.this.getControllers(AuthenticationBroker.this).get(protocol.getInstanceId());
                    if (controller != null) {
                        controller.authenticatorCallback.onRegisterComplete(controller.authenticator, deviceId);
                        if (destroy) {
                            AuthenticationBroker.this.getControllers(AuthenticationBroker.this).remove(protocol.getInstanceId());
                        }
                    }
                }
            }

            @Override
            public void onTerminateComplete(CaptureControllerProtocol protocol, boolean destroy) {
                if (protocol != null) {
                    ControllerEntry controller =
                            (ControllerEntry) AuthenticationBroker.this.getControllers(AuthenticationBroker.this).get(protocol.getInstanceId());
                    if (controller != null) {
                        // Uses the callback stored by terminateAuthenticatorInstance rather than
                        // authenticatorCallback.
                        controller.terminateCallback.onTerminateComplete();
                        if (destroy) {
                            AuthenticationBroker.this.getControllers(AuthenticationBroker.this).remove(protocol.getInstanceId());
                        }
                    }
                }
            }

            @Override
            public void onVerificationAttemptFailed(CaptureControllerProtocol protocol, Bundle extraInfo) {
                LogUtils.INSTANCE.logDebug(null, "Broker onVerificationAttemptFailed");
                // There is no destroy flag here, so the entry stays registered for further
                // attempts.
                if (protocol != null) {
                    ControllerEntry controller =
                            (ControllerEntry) AuthenticationBroker.this.getControllers(AuthenticationBroker.this).get(protocol.getInstanceId());
                    if (controller != null) {
                        controller.authenticatorCallback.onVerificationAttemptFailed(controller.authenticator, extraInfo);
                    }
                }
            }
        };
    }

    public void storeControllerCallback(CaptureControllerProtocol protocol, Authenticator authenticator, Authenticator.AuthenticatorCallback authenticatorCB) {
        // A fresh listener is attached before the entry is stored, and this ID then becomes the
        // legacy handler ID. Storing an ID already present replaces the old entry without
        // destroying its controller.
        protocol.setListener(onCreateCaptureControllerListener());

        // Store the callback and controller
        ControllerEntry controller = new ControllerEntry(protocol, authenticator, authenticatorCB);
        controllers.put(protocol.getInstanceId(), controller);

        legacyHandlerId = protocol.getInstanceId();
    }
}
