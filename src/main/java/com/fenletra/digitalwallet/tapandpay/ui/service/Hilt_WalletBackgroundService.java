/*
 * Base for a JobService that creates its dependency component lazily and fills its own fields
 * once, in onCreate. componentManager() builds a ServiceComponentManager under double-checked
 * locking, generatedComponent() delegates to it, and inject() casts that component to the injector
 * interface and passes this service in.
 */
package com.fenletra.digitalwallet.tapandpay.ui.service;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_WalletBackgroundService extends JobService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check sees a manager published by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later call does nothing even if this injection
      // throws.
      injected = true;
      ((WalletBackgroundService_GeneratedInjector) generatedComponent()).injectWalletBackgroundService(UnsafeCasts.<WalletBackgroundService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are set before the superclass setup.
    inject();
    super.onCreate();
  }
}
