/*
 * Builds ConfirmationContentMapperImpl for Dagger from an Android Context. get reads a Context
 * from the held provider on every call and passes it to newInstance, so each call creates a new
 * mapper; create only stores the provider and reads nothing from it.
 */
package com.fenletra.registertrip.ui.screens.confirmation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ConfirmationContentMapperImpl_Factory implements Factory<ConfirmationContentMapperImpl> {
  private final Provider<Context> contextProvider;

  public ConfirmationContentMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationContentMapperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ConfirmationContentMapperImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ConfirmationContentMapperImpl_Factory(contextProvider);
  }

  public static ConfirmationContentMapperImpl newInstance(Context context) {
    return new ConfirmationContentMapperImpl(context);
  }
}
