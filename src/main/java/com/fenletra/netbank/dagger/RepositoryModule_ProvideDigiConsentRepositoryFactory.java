/*
 * Supplies a DigiConsentRepository by taking a DigiConsentService from its provider on each get()
 * call and passing it to RepositoryModule.provideDigiConsentRepository, which must not return
 * null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.data.digiconsent.repository.DigiConsentRepository;
import com.fenletra.data.digiconsent.service.DigiConsentService;

public final class RepositoryModule_ProvideDigiConsentRepositoryFactory implements Factory<DigiConsentRepository> {
  private final RepositoryModule module;

  /**
   * The only dependency; it is resolved lazily inside get().
   */
  private final Provider<DigiConsentService> digiConsentServiceProvider;

  public RepositoryModule_ProvideDigiConsentRepositoryFactory(RepositoryModule module,
      Provider<DigiConsentService> digiConsentServiceProvider) {
    this.module = module;
    this.digiConsentServiceProvider = digiConsentServiceProvider;
  }

  /**
   * Does no caching, so repeated calls invoke the module method again.
   */
  @Override
  public DigiConsentRepository get() {
    return provideDigiConsentRepository(module, digiConsentServiceProvider.get());
  }

  public static RepositoryModule_ProvideDigiConsentRepositoryFactory create(RepositoryModule module,
      Provider<DigiConsentService> digiConsentServiceProvider) {
    return new RepositoryModule_ProvideDigiConsentRepositoryFactory(
      module,
      digiConsentServiceProvider
    );
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException instead of returning
   * null.
   */
  public static DigiConsentRepository provideDigiConsentRepository(RepositoryModule instance,
      DigiConsentService digiConsentService) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideDigiConsentRepository(digiConsentService)
    );
  }
}
