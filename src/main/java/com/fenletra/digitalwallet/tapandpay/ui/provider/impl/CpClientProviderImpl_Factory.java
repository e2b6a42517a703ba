/*
 * Dagger factory that builds a new CpClientProviderImpl on each get() from two providers, one for
 * the Context and one for the coroutine dispatcher provider. Neither provider is called until
 * get() runs. create returns a new factory on each call, and newInstance lets a caller that
 * already holds both values build the object directly.
 */
package com.fenletra.digitalwallet.tapandpay.ui.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class CpClientProviderImpl_Factory implements Factory<CpClientProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public CpClientProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CpClientProviderImpl get() {
    // The context is requested before the dispatcher provider. A failure in either provider
    // propagates out, and no instance is built.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static CpClientProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new CpClientProviderImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static CpClientProviderImpl newInstance(Context context,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Arguments pass straight to the constructor in the same order, context first.
    return new CpClientProviderImpl(context, dispatcherProvider);
  }
}
