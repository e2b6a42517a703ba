/*
 * Builds ActivationLocalContentProviderImpl objects for Dagger: get() takes a Context from the
 * held provider and passes it through newInstance() to the constructor, so each get() call
 * constructs a new object.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ActivationLocalContentProviderImpl_Factory implements Factory<ActivationLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public ActivationLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationLocalContentProviderImpl get() {
    // The Context is resolved only when get() runs, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static ActivationLocalContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ActivationLocalContentProviderImpl_Factory(contextProvider);
  }

  public static ActivationLocalContentProviderImpl newInstance(Context context) {
    return new ActivationLocalContentProviderImpl(context);
  }
}
