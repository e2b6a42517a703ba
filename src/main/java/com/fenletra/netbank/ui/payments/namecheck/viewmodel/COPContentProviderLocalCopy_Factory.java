/*
 * Dagger factory that builds a COPContentProviderLocalCopy from the Context its provider supplies.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class COPContentProviderLocalCopy_Factory implements Factory<COPContentProviderLocalCopy> {
  private final Provider<Context> contextProvider;

  public COPContentProviderLocalCopy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public COPContentProviderLocalCopy get() {
    // Nothing is cached here: every get() fetches a Context and constructs a new instance.
    return newInstance(contextProvider.get());
  }

  public static COPContentProviderLocalCopy_Factory create(Provider<Context> contextProvider) {
    return new COPContentProviderLocalCopy_Factory(contextProvider);
  }

  public static COPContentProviderLocalCopy newInstance(Context context) {
    return new COPContentProviderLocalCopy(context);
  }
}
