/*
 * Implements the assisted factory by forwarding each create call to an
 * AndroidXSecurityPocWorker_Factory, which adds the DataStorage dependency to the caller's Context
 * and WorkerParameters. Both static create methods wrap one new instance in an InstanceFactory, so
 * every lookup through the returned provider yields that same factory object.
 */
package com.fenletra.poc;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class AndroidXSecurityPocWorker_AssistedFactory_Impl implements AndroidXSecurityPocWorker_AssistedFactory {
  private final AndroidXSecurityPocWorker_Factory delegateFactory;

  @Override
  public AndroidXSecurityPocWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and the delegate fetches DataStorage from its provider at
    // this moment.
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<AndroidXSecurityPocWorker_AssistedFactory> create(
      AndroidXSecurityPocWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AndroidXSecurityPocWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as the method above, but typed as dagger's internal Provider for callers that
   * take that interface.
   */
  public static Provider<AndroidXSecurityPocWorker_AssistedFactory> createFactoryProvider(
      AndroidXSecurityPocWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AndroidXSecurityPocWorker_AssistedFactory_Impl(delegateFactory));
  }

  AndroidXSecurityPocWorker_AssistedFactory_Impl(AndroidXSecurityPocWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
