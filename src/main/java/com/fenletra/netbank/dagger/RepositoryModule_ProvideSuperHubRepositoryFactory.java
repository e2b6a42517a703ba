/*
 * Supplies SuperHubRepository instances to Dagger by passing four dependencies to
 * RepositoryModule.provideSuperHubRepository. The constructor only stores the module and four
 * providers. Each get() call pulls one value from each provider and hands them, with the module,
 * to the static helper, which rejects a null result. The factory keeps no instance between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.cache.SuperHubContentCache;
import com.fenletra.netbank.data.essentialsuper.repository.SuperHubRepository;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperService;
import com.fenletra.netbank.data.file.document.Base64ToFileProvider;

public final class RepositoryModule_ProvideSuperHubRepositoryFactory implements Factory<SuperHubRepository> {
  /**
   * The module whose provideSuperHubRepository instance method builds the repository; the static
   * helper dereferences it, so a null module fails at the first get().
   */
  private final RepositoryModule module;

  private final Provider<EssentialSuperService> essentialSuperServiceProvider;

  private final Provider<EssentialSuperContentService> essentialSuperContentServiceProvider;

  private final Provider<SuperHubContentCache> superHubContentCacheProvider;

  private final Provider<Base64ToFileProvider> documentProvider;

  public RepositoryModule_ProvideSuperHubRepositoryFactory(RepositoryModule module,
      Provider<EssentialSuperService> essentialSuperServiceProvider,
      Provider<EssentialSuperContentService> essentialSuperContentServiceProvider,
      Provider<SuperHubContentCache> superHubContentCacheProvider,
      Provider<Base64ToFileProvider> documentProvider) {
    this.module = module;
    this.essentialSuperServiceProvider = essentialSuperServiceProvider;
    this.essentialSuperContentServiceProvider = essentialSuperContentServiceProvider;
    this.superHubContentCacheProvider = superHubContentCacheProvider;
    this.documentProvider = documentProvider;
  }

  @Override
  public SuperHubRepository get() {
    // Java evaluates these provider.get() calls left to right, so the two services are resolved
    // before the cache and the document provider. If any provider throws, the later ones are never
    // asked and the module is not called.
    return provideSuperHubRepository(module, essentialSuperServiceProvider.get(), essentialSuperContentServiceProvider.get(), superHubContentCacheProvider.get(), documentProvider.get());
  }

  public static RepositoryModule_ProvideSuperHubRepositoryFactory create(RepositoryModule module,
      Provider<EssentialSuperService> essentialSuperServiceProvider,
      Provider<EssentialSuperContentService> essentialSuperContentServiceProvider,
      Provider<SuperHubContentCache> superHubContentCacheProvider,
      Provider<Base64ToFileProvider> documentProvider) {
    return new RepositoryModule_ProvideSuperHubRepositoryFactory(module, essentialSuperServiceProvider, essentialSuperContentServiceProvider, superHubContentCacheProvider, documentProvider);
  }

  /**
   * Static so the repository can be built from dependencies already in hand, without creating a
   * factory or going through providers.
   */
  public static SuperHubRepository provideSuperHubRepository(RepositoryModule instance,
      EssentialSuperService essentialSuperService,
      EssentialSuperContentService essentialSuperContentService,
      SuperHubContentCache superHubContentCache, Base64ToFileProvider documentProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperHubRepository(essentialSuperService, essentialSuperContentService, superHubContentCache, documentProvider));
  }
}
