package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content;

import injection.Factory;
import injection.Provider2;

import android.content.Context;

/**
 * Builds ActivationLocalContentProviderImpl from an injected Context, which is resolved again on
 * every call to get.
 */
public final class ActivationLocalContentProviderImpl_Factory implements Factory<ActivationLocalContentProviderImpl> {
  private final Provider2<Context> contextProvider;

  public ActivationLocalContentProviderImpl_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationLocalContentProviderImpl get() {
    // A new instance is created on each call, so any sharing across callers must come from scoping
    // outside this factory.
    return newInstance(contextProvider.get());
  }

  public static ActivationLocalContentProviderImpl_Factory create(Provider2<Context> contextProvider) {
    return new ActivationLocalContentProviderImpl_Factory(contextProvider);
  }

  public static ActivationLocalContentProviderImpl newInstance(Context context) {
    return new ActivationLocalContentProviderImpl(context);
  }
}
