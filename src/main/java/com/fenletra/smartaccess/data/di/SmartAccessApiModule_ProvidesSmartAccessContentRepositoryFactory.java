/*
 * Supplies the SmartAccessContentRepository through the module's
 * providesSmartAccessContentRepository method, which combines a content service and a cache. The
 * factory keeps the module and one provider for each input. get resolves the service and then the
 * cache, and passes them to the static helper, which calls the module and turns a null result into
 * a NullPointerException. Because get asks both providers every time, those providers decide
 * whether repositories share a service and a cache.
 */
package com.fenletra.smartaccess.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.smartaccess.data.SmartAccessContentService;
import com.fenletra.smartaccess.data.cache.SmartAccessCache;
import com.fenletra.smartaccess.data.repository.SmartAccessContentRepository;

public final class SmartAccessApiModule_ProvidesSmartAccessContentRepositoryFactory implements Factory<SmartAccessContentRepository> {
  private final SmartAccessApiModule module;

  private final Provider<SmartAccessContentService> contentServiceProvider;

  private final Provider<SmartAccessCache> cacheProvider;

  public SmartAccessApiModule_ProvidesSmartAccessContentRepositoryFactory(
      SmartAccessApiModule module, Provider<SmartAccessContentService> contentServiceProvider,
      Provider<SmartAccessCache> cacheProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SmartAccessContentRepository get() {
    // Each call runs the module method again, and this factory keeps no previous repository.
    return providesSmartAccessContentRepository(module, contentServiceProvider.get(), cacheProvider.get());
  }

  public static SmartAccessApiModule_ProvidesSmartAccessContentRepositoryFactory create(
      SmartAccessApiModule module, Provider<SmartAccessContentService> contentServiceProvider,
      Provider<SmartAccessCache> cacheProvider) {
    return new SmartAccessApiModule_ProvidesSmartAccessContentRepositoryFactory(module, contentServiceProvider, cacheProvider);
  }

  public static SmartAccessContentRepository providesSmartAccessContentRepository(
      SmartAccessApiModule instance, SmartAccessContentService contentService,
      SmartAccessCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providesSmartAccessContentRepository(contentService, cache));
  }
}
