/*
 * Implements the worker's assisted factory by passing the runtime context and parameters to
 * FindUsDatabaseWorker_Factory, which adds the injected dependencies. Both static creators wrap
 * one implementation object in an InstanceFactory, so every lookup through that provider yields
 * the same factory. They differ only in the Provider type they return.
 */
package com.fenletra.netbank.feature.findus.services;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class FindUsDatabaseWorker_AssistedFactory_Impl implements FindUsDatabaseWorker_AssistedFactory {
  private final FindUsDatabaseWorker_Factory delegateFactory;

  FindUsDatabaseWorker_AssistedFactory_Impl(FindUsDatabaseWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FindUsDatabaseWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FindUsDatabaseWorker_AssistedFactory> createFactoryProvider(
      FindUsDatabaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FindUsDatabaseWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FindUsDatabaseWorker_AssistedFactory> create(
      FindUsDatabaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FindUsDatabaseWorker_AssistedFactory_Impl(delegateFactory));
  }
}
