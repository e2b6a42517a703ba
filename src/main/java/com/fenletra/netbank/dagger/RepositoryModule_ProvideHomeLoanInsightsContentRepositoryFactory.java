/*
 * Supplies a HomeLoanInsightsContentRepository by combining a HomeLoanInsightContentService with a
 * HomeLoanInsightsContentCache. get() fetches the service first and then the cache, passes both to
 * the module method, and rejects a null result. The cache comes from its own provider, so whether
 * repositories share it depends on how that provider is scoped.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.HomeLoanInsightContentService;
import com.fenletra.netbank.feature.homeloandetails.HomeLoanInsightsContentCache;
import com.fenletra.repository.accountdetails.HomeLoanInsightsContentRepository;

public final class RepositoryModule_ProvideHomeLoanInsightsContentRepositoryFactory implements Factory<HomeLoanInsightsContentRepository> {
  private final RepositoryModule module;

  private final Provider<HomeLoanInsightContentService> contentServiceProvider;

  /**
   * Provider for the cache handed to the module as the second argument.
   */
  private final Provider<HomeLoanInsightsContentCache> homeLoanInsightsContentCacheProvider;

  public RepositoryModule_ProvideHomeLoanInsightsContentRepositoryFactory(RepositoryModule module,
      Provider<HomeLoanInsightContentService> contentServiceProvider,
      Provider<HomeLoanInsightsContentCache> homeLoanInsightsContentCacheProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.homeLoanInsightsContentCacheProvider = homeLoanInsightsContentCacheProvider;
  }

  /**
   * The service provider is called before the cache provider; an exception from either aborts the
   * call.
   */
  @Override
  public HomeLoanInsightsContentRepository get() {
    return provideHomeLoanInsightsContentRepository(
      module,
      contentServiceProvider.get(),
      homeLoanInsightsContentCacheProvider.get()
    );
  }

  public static RepositoryModule_ProvideHomeLoanInsightsContentRepositoryFactory create(RepositoryModule module,
      Provider<HomeLoanInsightContentService> contentServiceProvider,
      Provider<HomeLoanInsightsContentCache> homeLoanInsightsContentCacheProvider) {
    return new RepositoryModule_ProvideHomeLoanInsightsContentRepositoryFactory(
      module,
      contentServiceProvider,
      homeLoanInsightsContentCacheProvider
    );
  }

  /**
   * Static path for callers that already hold both dependencies; a null result from the module
   * raises NullPointerException.
   */
  public static HomeLoanInsightsContentRepository provideHomeLoanInsightsContentRepository(
      RepositoryModule instance, HomeLoanInsightContentService contentService,
      HomeLoanInsightsContentCache homeLoanInsightsContentCache) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideHomeLoanInsightsContentRepository(contentService, homeLoanInsightsContentCache)
    );
  }
}
