/*
 * Assembles TermsAndConditionsRepository from a TermsAndConditionsService provider and a Helix
 * messages adapter provider. create() and the constructor only store the providers. get() resolves
 * the service first, then the adapter, and passes both to newInstance, which forwards them
 * unchanged to the repository constructor.
 */
package com.fenletra.repository.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService;

public final class TermsAndConditionsRepository_Factory implements Factory<TermsAndConditionsRepository> {
  private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  public TermsAndConditionsRepository_Factory(
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public TermsAndConditionsRepository get() {
    // The factory keeps no repository, so each get() yields a new one built from whatever the
    // providers return at that call.
    return newInstance(termsAndConditionsServiceProvider.get(), helixMessagesAdapterProvider.get());
  }

  public static TermsAndConditionsRepository_Factory create(
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new TermsAndConditionsRepository_Factory(termsAndConditionsServiceProvider, helixMessagesAdapterProvider);
  }

  public static TermsAndConditionsRepository newInstance(
      TermsAndConditionsService termsAndConditionsService,
      HelixMessagesAdapter helixMessagesAdapter) {
    // The two parameter types differ, so swapping the arguments fails to compile.
    return new TermsAndConditionsRepository(termsAndConditionsService, helixMessagesAdapter);
  }
}
