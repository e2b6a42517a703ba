/*
 * Builds EligibilityContentMapperImpl for Dagger from a Context provider. create stores the
 * provider, and get fetches a Context and passes it to newInstance.
 */
package com.fenletra.registertrip.ui.screens.eligibility.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class EligibilityContentMapperImpl_Factory implements Factory<EligibilityContentMapperImpl> {
  private final Provider<Context> contextProvider;

  public EligibilityContentMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EligibilityContentMapperImpl get() {
    // A Context is fetched on every call, so each get returns a new mapper.
    return newInstance(contextProvider.get());
  }

  public static EligibilityContentMapperImpl_Factory create(Provider<Context> contextProvider) {
    return new EligibilityContentMapperImpl_Factory(contextProvider);
  }

  public static EligibilityContentMapperImpl newInstance(Context context) {
    return new EligibilityContentMapperImpl(context);
  }
}
