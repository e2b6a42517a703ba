package com.fenletra.partnerships.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ExternalPartyModule.provideExternalPartyModel, as the generated component calls it.
 */
public final class ExternalPartyModule_ProvideExternalPartyModelFactory implements Factory<com.fenletra.partnerships.business.ExternalPartyModel> {
  private final ExternalPartyModule module;

  private final Provider<com.fenletra.partnerships.data.repository.ExternalPartyRepository> externalPartyRepositoryProvider;

  public ExternalPartyModule_ProvideExternalPartyModelFactory(ExternalPartyModule module, Provider<com.fenletra.partnerships.data.repository.ExternalPartyRepository> externalPartyRepositoryProvider) {
    this.module = module;
    this.externalPartyRepositoryProvider = externalPartyRepositoryProvider;
  }

  @Override
  public com.fenletra.partnerships.business.ExternalPartyModel get() {
    return provideExternalPartyModel(module, externalPartyRepositoryProvider.get());
  }

  public static ExternalPartyModule_ProvideExternalPartyModelFactory create(ExternalPartyModule module, Provider<com.fenletra.partnerships.data.repository.ExternalPartyRepository> externalPartyRepositoryProvider) {
    return new ExternalPartyModule_ProvideExternalPartyModelFactory(module, externalPartyRepositoryProvider);
  }

  public static com.fenletra.partnerships.business.ExternalPartyModel provideExternalPartyModel(ExternalPartyModule instance, com.fenletra.partnerships.data.repository.ExternalPartyRepository externalPartyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalPartyModel(externalPartyRepository));
  }
}
