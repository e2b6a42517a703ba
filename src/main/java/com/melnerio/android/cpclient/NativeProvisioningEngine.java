/*
 * Java side of a native provisioning engine tied to one card provisioning request. Each instance
 * registers itself in a static map under its native object reference. The static callbacks that
 * native code invokes use this map to find the right engine and its listener. Those callbacks wrap
 * their data in a Runnable and post it to the main looper of CpClientCallbacks.appContext. The
 * native methods need the engine library loaded before their first call.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;

class NativeProvisioningEngine extends NativeProvisioningEngineCalls {

    // Live engines keyed by their native object reference
    public static final HashMap instances = new HashMap();
    public CPCardProvisionRequestListener listener;
    public final CPCardProvisionRequest request;

    public NativeProvisioningEngine(CPCardProvisionRequest request) {
        this.request = request;
        // HBgTcGK runs before getEngineObjectRef is read, so the registry key is whatever
        // reference exists after that native call.
        this.HBgTcGK();
        // The callbacks look engines up with Long.valueOf(ref), so the key stored here must be an
        // equal Long for them to be found.
        instances.put(this.getEngineObjectRef(), this);
    }

    /**
     * Wraps an existing native object instead of creating one; the given reference becomes both
     * the engine's reference and its registry key.
     */
    public NativeProvisioningEngine(CPCardProvisionRequest request, long engineObjectRef) {
        this.request = request;
        this.setEngineObjectReference(engineObjectRef);
        instances.put(engineObjectRef, this);
    }

    public native int A9HkPpr(byte[] data);

    public native int BQRbi2d(String value);

    public native String[] H3Id4Ld();

    public native void HBgTcGK();

    public native String[] IwMDj3g();

    public native String NyzTfx7();

    public native String OHvKErA();

    public native boolean Ql73Cjs(String key, byte[] data, boolean flag);

    public native int U0CPxWH();

    public native String U13KlNn();

    public native int V4PayLz();

    public native int Vo1HfJ4(int value);

    public native byte[] XPyGXsj(String key);

    public native String YjjznmY();

    public native String d2ovYyT();

    public native void dJggfMD();

    public native String djnQkST();

    public native int h3MK0py();

    public native int n0sG8eU();

    public native EngineCardInfo[] pTjFzc8();

    public native EngineCardInfo rvRgZCl();

    public native String tT6vTkV(int index);

    public native String xTnXCF7();

    public native int xouZRlx(int value);

    // Called from native code; the listener is notified on the main thread
    private static void onCardProvisionError(long ref, int errorCode, String message) {
        final NativeProvisioningEngine engine = (NativeProvisioningEngine) instances.get(Long.valueOf(ref));
        final ErrorCallbackRunnable callback = new ErrorCallbackRunnable(engine, errorCode, message);
        final Context context = CpClientCallbacks.appContext;
        // If no application context has been stored yet, the error is dropped and no listener
        // hears of it.
        if (context != null) {
            // A new Handler is made on each call, and the listener call is queued behind any work
            // already posted to the main thread.
            final Handler handler = new Handler(context.getMainLooper());
            handler.post(callback);
        }
    }

    // Called from native code; the listener is notified on the main thread
    private static void onCardProvisionEvent(long ref, int eventCode) {
        final NativeProvisioningEngine engine = (NativeProvisioningEngine) instances.get(Long.valueOf(ref));
        // Events take the same route as errors, with the event code handed to
        // CardProvisionEventRunnable instead of an error code and message.
        final CardProvisionEventRunnable callback = new CardProvisionEventRunnable(engine, eventCode);
        final Context context = CpClientCallbacks.appContext;
        if (context != null) {
            final Handler handler = new Handler(context.getMainLooper());
            handler.post(callback);
        }
    }
}
