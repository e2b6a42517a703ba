/*
 * Supplies ApplicationsContentProviderImpl instances to Dagger, each built around the Context
 * returned by the stored provider. Which Context arrives depends on the binding in the component.
 * get() fetches it on each call, and newInstance builds a new object from it.
 */
package com.fenletra.creditcard.myapplications.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ApplicationsContentProviderImpl_Factory implements Factory<ApplicationsContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public ApplicationsContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationsContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationsContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ApplicationsContentProviderImpl_Factory(contextProvider);
  }

  public static ApplicationsContentProviderImpl newInstance(Context context) {
    return new ApplicationsContentProviderImpl(context);
  }
}
