/*
 * Builds AwardsLocalContentProviderImpl from an Android Context. Each get() reads the context
 * provider again and constructs a new instance, so nothing is shared between calls.
 */
package com.fenletra.creditcardawards.pointsboost.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class AwardsLocalContentProviderImpl_Factory implements Factory<AwardsLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public AwardsLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AwardsLocalContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AwardsLocalContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new AwardsLocalContentProviderImpl_Factory(contextProvider);
  }

  /**
   * This is the static path for callers that already hold a Context and need no provider.
   */
  public static AwardsLocalContentProviderImpl newInstance(Context context) {
    return new AwardsLocalContentProviderImpl(context);
  }
}
