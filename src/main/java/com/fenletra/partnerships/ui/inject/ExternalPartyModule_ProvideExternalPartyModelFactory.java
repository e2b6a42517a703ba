/*
 * Builds ExternalPartyModel through the module's provideExternalPartyModel and fetches the
 * ExternalPartyRepository from its provider on each get. The factory holds only the module and
 * that provider and caches nothing, so each get calls the module method again.
 */
package com.fenletra.partnerships.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.data.repository.ExternalPartyRepository;

/**
 * Factory for ExternalPartyModule.provideExternalPartyModel, as the generated component calls it.
 */
public final class ExternalPartyModule_ProvideExternalPartyModelFactory implements Factory<ExternalPartyModel> {
  private final ExternalPartyModule module;

  /**
   * Resolved on each get rather than at construction, so building this factory creates no
   * repository.
   */
  private final Provider<ExternalPartyRepository> externalPartyRepositoryProvider;

  public ExternalPartyModule_ProvideExternalPartyModelFactory(ExternalPartyModule module, Provider<ExternalPartyRepository> externalPartyRepositoryProvider) {
    this.module = module;
    this.externalPartyRepositoryProvider = externalPartyRepositoryProvider;
  }

  @Override
  public ExternalPartyModel get() {
    return provideExternalPartyModel(module, externalPartyRepositoryProvider.get());
  }

  public static ExternalPartyModule_ProvideExternalPartyModelFactory create(ExternalPartyModule module, Provider<ExternalPartyRepository> externalPartyRepositoryProvider) {
    return new ExternalPartyModule_ProvideExternalPartyModelFactory(module, externalPartyRepositoryProvider);
  }

  /**
   * Static, so it can be called with a repository obtained elsewhere without a factory instance. A
   * null result from the module throws.
   */
  public static ExternalPartyModel provideExternalPartyModel(ExternalPartyModule instance, ExternalPartyRepository externalPartyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyModel(externalPartyRepository));
  }
}
