/*
 * Builds DateEntryErrorsLocalContentProviderImpl for Dagger from a Context provider. create stores
 * the provider, and get fetches a Context and passes it to newInstance.
 */
package com.fenletra.registertrip.ui.screens.dateentry.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DateEntryErrorsLocalContentProviderImpl_Factory implements Factory<DateEntryErrorsLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public DateEntryErrorsLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateEntryErrorsLocalContentProviderImpl get() {
    // The Context is fetched on each call, so every get builds a new instance from whatever the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static DateEntryErrorsLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new DateEntryErrorsLocalContentProviderImpl_Factory(contextProvider);
  }

  public static DateEntryErrorsLocalContentProviderImpl newInstance(Context context) {
    return new DateEntryErrorsLocalContentProviderImpl(context);
  }
}
