/*
 * Builds an ExternalPartyRepository from five collaborators: a content service, an external-party
 * service, an account retail service, an accounts cache and a DataStorage. get() resolves each
 * provider in declaration order and hands all five to
 * RepositoryModule.provideExternalPartyRepository. A non-null check guards the result. The factory
 * keeps only providers and the module, so each request runs the module method again, and any reuse
 * must come from the module or from scoping around this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.data.cache.ExternalPartyAccountsCache;
import com.fenletra.partnerships.data.repository.ExternalPartyRepository;
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyAccountRetailService;
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyService;
import com.fenletra.partnerships.data.service.digitalplatform.content.ExternalPartyContentService;
import com.fenletra.storage.DataStorage;

public final class RepositoryModule_ProvideExternalPartyRepositoryFactory implements Factory<ExternalPartyRepository> {
  private final RepositoryModule module;

  /**
   * Typed as ExternalPartyContentService although the field name says "managed"; it feeds the
   * first parameter of the module method.
   */
  private final Provider<ExternalPartyContentService> managedContentServiceProvider;

  private final Provider<ExternalPartyService> externalPartyServiceProvider;

  private final Provider<ExternalPartyAccountRetailService> externalPartyAccountRetailServiceProvider;

  /**
   * Its name suggests memory, but the declared type is ExternalPartyAccountsCache; as with every
   * provider here, it is read only in get().
   */
  private final Provider<ExternalPartyAccountsCache> externalPartyAccountsMemoryCacheProvider;

  /**
   * Despite the name, this provides a DataStorage, the same type used as storage by other
   * repositories in this package.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public RepositoryModule_ProvideExternalPartyRepositoryFactory(RepositoryModule module,
      Provider<ExternalPartyContentService> managedContentServiceProvider,
      Provider<ExternalPartyService> externalPartyServiceProvider,
      Provider<ExternalPartyAccountRetailService> externalPartyAccountRetailServiceProvider,
      Provider<ExternalPartyAccountsCache> externalPartyAccountsMemoryCacheProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.managedContentServiceProvider = managedContentServiceProvider;
    this.externalPartyServiceProvider = externalPartyServiceProvider;
    this.externalPartyAccountRetailServiceProvider = externalPartyAccountRetailServiceProvider;
    this.externalPartyAccountsMemoryCacheProvider = externalPartyAccountsMemoryCacheProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Arguments are resolved left to right, so the content service comes first and the storage last;
   * if any provider throws, the later ones are not called and no repository is built.
   */
  @Override
  public ExternalPartyRepository get() {
    return provideExternalPartyRepository(
      module,
      managedContentServiceProvider.get(),
      externalPartyServiceProvider.get(),
      externalPartyAccountRetailServiceProvider.get(),
      externalPartyAccountsMemoryCacheProvider.get(),
      appPreferencesProvider.get()
    );
  }

  /**
   * Static alternative to the constructor with identical parameter order; the two DataStorage-free
   * service providers are different types, so a mix-up among them fails at compile time.
   */
  public static RepositoryModule_ProvideExternalPartyRepositoryFactory create(RepositoryModule module,
      Provider<ExternalPartyContentService> managedContentServiceProvider,
      Provider<ExternalPartyService> externalPartyServiceProvider,
      Provider<ExternalPartyAccountRetailService> externalPartyAccountRetailServiceProvider,
      Provider<ExternalPartyAccountsCache> externalPartyAccountsMemoryCacheProvider,
      Provider<DataStorage> appPreferencesProvider) {
    return new RepositoryModule_ProvideExternalPartyRepositoryFactory(
      module,
      managedContentServiceProvider,
      externalPartyServiceProvider,
      externalPartyAccountRetailServiceProvider,
      externalPartyAccountsMemoryCacheProvider,
      appPreferencesProvider
    );
  }

  /**
   * Lets callers that already hold all five dependencies build the repository without providers.
   */
  public static ExternalPartyRepository provideExternalPartyRepository(RepositoryModule instance,
      ExternalPartyContentService managedContentService, ExternalPartyService externalPartyService,
      ExternalPartyAccountRetailService externalPartyAccountRetailService,
      ExternalPartyAccountsCache externalPartyAccountsMemoryCache, DataStorage appPreferences) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
      instance.provideExternalPartyRepository(managedContentService, externalPartyService, externalPartyAccountRetailService, externalPartyAccountsMemoryCache, appPreferences)
    );
  }
}
