/*
 * Fills this receiver's injected members the first time a broadcast arrives, using the component
 * found through the Context passed to onReceive. A volatile flag checked before and again inside a
 * lock makes concurrent deliveries inject at most once.
 */
package com.fenletra.digitalwallet.tapandpay.ui.receiver;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_PaymentAuthorizationStateReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a write made by another thread under the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PaymentAuthorizationStateReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPaymentAuthorizationStateReceiver(UnsafeCasts.<PaymentAuthorizationStateReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclass fields are set only after this call returns.
    inject(context);
  }
}
