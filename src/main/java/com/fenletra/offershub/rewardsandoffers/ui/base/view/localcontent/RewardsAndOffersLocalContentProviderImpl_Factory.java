/*
 * Creates RewardsAndOffersLocalContentProviderImpl objects for Dagger, each bound to the Android
 * Context that the context provider returns.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.localcontent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class RewardsAndOffersLocalContentProviderImpl_Factory implements Factory<RewardsAndOffersLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public RewardsAndOffersLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardsAndOffersLocalContentProviderImpl get() {
    // The Context is fetched on every get(), so each new instance takes whatever Context the
    // provider gives at that moment. newInstance lets callers pass a Context themselves.
    return newInstance(contextProvider.get());
  }

  public static RewardsAndOffersLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new RewardsAndOffersLocalContentProviderImpl_Factory(contextProvider);
  }

  public static RewardsAndOffersLocalContentProviderImpl newInstance(Context context) {
    return new RewardsAndOffersLocalContentProviderImpl(context);
  }
}
