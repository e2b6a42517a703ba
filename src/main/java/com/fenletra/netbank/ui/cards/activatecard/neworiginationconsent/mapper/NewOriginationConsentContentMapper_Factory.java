/*
 * Builds NewOriginationConsentContentMapper instances for Dagger: get reads a Context from the
 * held provider and passes it to newInstance, which calls the constructor, while create only wraps
 * the provider.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NewOriginationConsentContentMapper_Factory implements Factory<NewOriginationConsentContentMapper> {
  private final Provider<Context> contextProvider;

  public NewOriginationConsentContentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewOriginationConsentContentMapper get() {
    // The provider is read again on every get, so this factory caches no mapper.
    return newInstance(contextProvider.get());
  }

  public static NewOriginationConsentContentMapper_Factory create(
      Provider<Context> contextProvider) {
    return new NewOriginationConsentContentMapper_Factory(contextProvider);
  }

  public static NewOriginationConsentContentMapper newInstance(Context context) {
    return new NewOriginationConsentContentMapper(context);
  }
}
