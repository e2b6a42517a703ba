/*
 * Creates NewOriginationBenefitsContentMapper for Dagger from a Context provider. Each get()
 * resolves the context and builds a new mapper through newInstance, and create wraps a provider
 * into a factory.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class NewOriginationBenefitsContentMapper_Factory implements Factory<NewOriginationBenefitsContentMapper> {
  private final Provider<Context> contextProvider;

  public NewOriginationBenefitsContentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewOriginationBenefitsContentMapper get() {
    // The Context is resolved when get() is called, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static NewOriginationBenefitsContentMapper_Factory create(
      Provider<Context> contextProvider) {
    return new NewOriginationBenefitsContentMapper_Factory(contextProvider);
  }

  public static NewOriginationBenefitsContentMapper newInstance(Context context) {
    return new NewOriginationBenefitsContentMapper(context);
  }
}
